// Stand-in for Media3 DefaultRenderersFactory (nothing is rendered; it only carries the context).
package app.sync;

import android.content.Context;

public class i_2 {
    public final Context context;

    public i_2(Context context) {
        this.context = context;
    }
}
