// Stand-in for AndroidX core ResourcesCompat.FontCallback under a renamed name.
package fonts;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontLoaded(Typeface typeface);

    public void onFontLoadFailed(int reason) {
    }
}
