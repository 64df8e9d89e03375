// Stand-in for Media3 ExoPlayer.Builder (context; built flag).
package app.sync;

import android.content.Context;

public class PlayerConfig {
    public final Context context;
    public boolean built;

    public PlayerConfig(Context context) {
        this.context = context;
    }
}
