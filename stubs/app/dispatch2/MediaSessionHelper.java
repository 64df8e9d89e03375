// Stand-in for Media3 MediaSession: binds the player for outside controllers (no system session is published here); release() unbinds it.
package app.dispatch2;

import android.content.Context;
import android.os.Bundle;

/**
 * customLayout and tokenExtras are dropped here, where Media3 keeps them for controllers.
 */
public class MediaSessionHelper {
    public final Context context;
    public Object player;
    public final Object callback;
    public final Bundle extras;
    public final Object bitmapLoader;
    public boolean released;

    public MediaSessionHelper(Context context, Object player, Object customLayout, Object callback, Bundle tokenExtras,
            Bundle sessionExtras, Object bitmapLoader) {
        this.context = context;
        this.player = player;
        this.callback = callback;
        this.extras = sessionExtras;
        this.bitmapLoader = bitmapLoader;
    }

    public void release() {
        released = true;
        player = null;
    }
}
