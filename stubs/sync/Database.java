// Stand-in for Media3 DefaultRenderersFactory (the same class as app.sync.i_2 and playback.Database).
package sync;

import android.content.Context;

public class Database extends playback.Database {
    public Database(Context context) {
        super(context);
    }
}
