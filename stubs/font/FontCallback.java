// Stand-in for AndroidX core ResourcesCompat.FontCallback under a renamed name: deliver() and onFontLoaded() hand on
// the typeface. (Not in package "fonts": Robolectric reads the fonts/ resource folder from the class path.)
package font;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrieved(Typeface typeface);

    public final void deliver(Typeface typeface) {
        onFontRetrieved(typeface);
    }

    public void onFontLoaded(Typeface typeface) {
        onFontRetrieved(typeface);
    }

    public void onFontLoadFailed(int reason) {
    }
}
