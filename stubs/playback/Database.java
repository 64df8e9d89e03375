// Stand-in for Media3 DefaultRenderersFactory (the same class as app.sync.i_2).
package playback;

import android.content.Context;

public class Database extends app.sync.i_2 {
    public Database(Context context) {
        super(context);
    }
}
