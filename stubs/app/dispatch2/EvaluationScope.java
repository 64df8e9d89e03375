// Stand-in for Media3 MediaSession.ControllerInfo (the same class as app.dispatch2.ControllerInfo).
package app.dispatch2;

public class EvaluationScope extends ControllerInfo {
    public EvaluationScope(String packageName, int uid, ControllerCallback callback) {
        super(packageName, uid, callback);
    }
}
