// Stand-in for Media3 Cue: a subtitle cue's text and layout (fractions of the viewport; unset values are -3.4028235E38f / Integer.MIN_VALUE).
package text;

import android.text.Layout;

/**
 * Carries only some of Media3 Cue's fields; bitmap, text size, window colour and shear are absent
 * here.
 */
public class Cue {
    public static final float DIMEN_UNSET = -3.4028235E38f;
    public static final int TYPE_UNSET = Integer.MIN_VALUE;

    public final CharSequence text;
    public final Layout.Alignment textAlignment;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;
    public final int verticalType;

    public Cue(CueBuilder builder) {
        text = builder.text;
        textAlignment = builder.textAlignment;
        line = builder.line;
        lineType = builder.lineType;
        lineAnchor = builder.lineAnchor;
        position = builder.position;
        positionAnchor = builder.positionAnchor;
        size = builder.size;
        verticalType = builder.verticalType;
    }
}
