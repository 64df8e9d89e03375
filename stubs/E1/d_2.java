// Stand-in for Media3 CaptionStyleCompat under its obfuscated names (a foreground, b background, c window, d edge type, e edge colour, f typeface).
package E1;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public class d_2 extends captions.CaptionStyleSpec {
    public final int a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final Typeface f;

    public d_2(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        super(foregroundColor, backgroundColor, windowColor, edgeType, edgeColor, typeface);
        a = foregroundColor;
        b = backgroundColor;
        c = windowColor;
        d = edgeType;
        e = edgeColor;
        f = typeface;
    }

    /**
     * Copies every field as given, whereas Media3's createFromCaptionStyle takes DEFAULT's value
     * for any field the system style leaves unset.
     */
    public static d_2 a(CaptioningManager.CaptionStyle style) {
        return new d_2(style.foregroundColor, style.backgroundColor, style.windowColor, style.edgeType, style.edgeColor,
                style.getTypeface());
    }
}
