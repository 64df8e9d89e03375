// Stand-in for Media3 MediaSession.ControllerInfo: a connected controller (package, uid, callback).
package app.dispatch2;

public class ControllerInfo {
    public final String packageName;
    public final int uid;
    public final ControllerCallback callback;

    public ControllerInfo(String packageName, int uid, ControllerCallback callback) {
        this.packageName = packageName;
        this.uid = uid;
        this.callback = callback;
    }
}
