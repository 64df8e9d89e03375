// Stand-in for Media3 CaptionStyleCompat (the same class as captions.CaptionStyleSpec).
package ui;

import android.graphics.Typeface;
import android.view.accessibility.CaptioningManager;

public class SubtitleStyle extends captions.CaptionStyleSpec {
    public SubtitleStyle(int foregroundColor, int backgroundColor, int windowColor, int edgeType, int edgeColor, Typeface typeface) {
        super(foregroundColor, backgroundColor, windowColor, edgeType, edgeColor, typeface);
    }

    /**
     * Copies the raw fields, while Media3 swaps in its defaults for colours and edges the style
     * leaves unset.
     */
    public static SubtitleStyle fromCaptionStyle(CaptioningManager.CaptionStyle style) {
        return new SubtitleStyle(style.foregroundColor, style.backgroundColor, style.windowColor, style.edgeType,
                style.edgeColor, style.getTypeface());
    }
}
