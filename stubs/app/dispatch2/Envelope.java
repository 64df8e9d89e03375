// Stand-in for Media3 MediaSession.ControllerInfo (the same class as app.dispatch2.ControllerInfo).
package app.dispatch2;

public class Envelope extends EvaluationScope {
    public Envelope(String packageName, int uid, ControllerCallback callback) {
        super(packageName, uid, callback);
    }
}
