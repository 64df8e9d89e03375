// Stand-in for Media3 SubtitleView: keeps the caption style and sizes it is given (no cues are decoded to show).
package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SubtitleView extends FrameLayout {
    public captions.CaptionStyleSpec style;
    public boolean applyEmbeddedStyles = true;
    public float bottomPaddingFraction = 0.08f;
    public float fractionalTextSize = 0.0533f;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(captions.CaptionStyleSpec style) {
        this.style = style;
        invalidate();
    }

    /**
     * Only stores the flag, unlike Media3, which redraws the shown captions when this or the
     * padding fraction changes.
     */
    public void setApplyEmbeddedStyles(boolean applyEmbeddedStyles) {
        this.applyEmbeddedStyles = applyEmbeddedStyles;
    }

    public void setBottomPaddingFraction(float bottomPaddingFraction) {
        this.bottomPaddingFraction = bottomPaddingFraction;
    }

    public void setFractionalTextSize(float fractionalTextSize) {
        this.fractionalTextSize = fractionalTextSize;
    }
}
