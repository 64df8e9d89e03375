// Stand-in for AndroidX core ResourcesCompat.FontCallback under a renamed name: deliver() hands on the typeface.
package font;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public final void deliver(Typeface typeface) {
        onFontRetrieved(typeface);
    }
}
