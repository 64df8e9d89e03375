// Stand-in for Media3 MediaSession under its obfuscated name (a = release).
package D1;

import android.content.Context;
import android.os.Bundle;

public class s_2 extends app.dispatch2.MediaSessionHelper {
    public s_2(Context context, Object player, Object customLayout, Object callback, Bundle tokenExtras, Bundle sessionExtras,
            Object bitmapLoader) {
        super(context, player, customLayout, callback, tokenExtras, sessionExtras, bitmapLoader);
    }

    public void a() {
        release();
    }
}
