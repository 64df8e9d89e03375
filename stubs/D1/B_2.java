// Stand-in for Media3 MediaSessionImpl under its obfuscated name (k: the application handler; the controller of the request being run).
package D1;

import android.os.Handler;

public class B_2 extends app.dispatch2.Evaluator {
    public final Handler k;
    public q_2 controllerForCurrentRequest;

    public B_2(app.dispatch2.LegacyStub legacyStub, Handler applicationHandler) {
        super(legacyStub);
        k = applicationHandler;
    }
}
