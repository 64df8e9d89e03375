// R8-merged class that is the app's BundleBuilder under another name (hubs-3 area; written by the ads
// helper with the AdMob request-builder role, kind 17, that AppController uses).
package i6;

import android.os.Bundle;

import app.holder.BundleBuilder;

public class c_2 extends BundleBuilder {
    // The delegate under the name the task runner reads (kind 3: its thread pool).
    public final Object D;

    public c_2(int kind) {
        super(kind);
        this.D = delegate;
    }

    // OkHttp's task-runner backend: a cached thread pool whose threads come from the factory.
    public c_2(threads.PoolThreadFactory threadFactory) {
        super(threadFactory);
        this.D = delegate;
    }

    // Adds the AdMob network extras.
    public void h(Bundle extras) {
        putAdBundle(extras);
    }
}
