// Stand-in for Media3 DefaultMediaSourceFactory (the same class as N0.p_2).
package source;

import android.content.Context;

public class PlayerListener extends N0.p_2 {
    public PlayerListener(Context context, Object extractorsFactory) {
        super(context, extractorsFactory);
    }
}
