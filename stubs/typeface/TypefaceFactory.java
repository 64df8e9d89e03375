// Stand-in for AndroidX TypefaceCompat under a renamed name: makes a typeface from a font file.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import font.FontResult;

public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /**
     * Always takes the first font and ignores style, while TypefaceCompat picks the font best
     * matching the style.
     */
    public Typeface createTypeface(Context context, FontResult[] fonts, int style) {
        if (fonts.length == 0) {
            return null;
        }
        try (ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(fonts[0].uri, "r")) {
            return fd == null ? null : new Typeface.Builder(fd.getFileDescriptor()).build();
        } catch (Exception e) {
            return null;
        }
    }
}
