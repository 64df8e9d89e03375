// Stand-in for Media3 CaptionStyleCompat: caption colours, edge type and typeface, read from the platform's caption style.
package captions;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public class CaptionStyleSpec {
    public final int foregroundColor;
    public final int backgroundColor;
    public final int windowColor;
    public final int edgeType;
    public final int edgeColor;
    public final Typeface typeface;

    public CaptionStyleSpec(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.edgeType = edgeType;
        this.edgeColor = edgeColor;
        this.typeface = typeface;
    }

    /**
     * Copies the fields as they stand; Media3 puts its defaults in place of the values the style
     * leaves unset.
     */
    public static CaptionStyleSpec from(CaptioningManager.CaptionStyle style) {
        return new CaptionStyleSpec(style.foregroundColor, style.backgroundColor, style.windowColor, style.edgeType,
                style.edgeColor, style.getTypeface());
    }
}
