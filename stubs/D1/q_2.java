// Stand-in for Media3 MediaSession.ControllerInfo under its obfuscated name.
package D1;

public class q_2 extends app.dispatch2.Envelope {
    public q_2(String packageName, int uid, app.dispatch2.ControllerCallback callback) {
        super(packageName, uid, callback);
    }
}
