// Stand-in for Media3 DefaultRenderersFactory (the same class as app.sync.i_2).
package x0;

import android.content.Context;

public class i_2 extends app.sync.i_2 {
    public i_2(Context context) {
        super(context);
    }
}
