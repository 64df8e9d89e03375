// Stand-in for Media3 Cue.Builder.
package text;

import android.text.Layout;

public class CueBuilder {
    public CharSequence text;
    public Layout.Alignment textAlignment;
    public float line = Cue.DIMEN_UNSET;
    public int lineType = Cue.TYPE_UNSET;
    public int lineAnchor = Cue.TYPE_UNSET;
    public float position = Cue.DIMEN_UNSET;
    public int positionAnchor = Cue.TYPE_UNSET;
    public float size = Cue.DIMEN_UNSET;
    public int verticalType = Cue.TYPE_UNSET;

    /**
     * Null text builds here, while Media3 demands text or a bitmap.
     */
    public Cue build() {
        return new Cue(this);
    }
}
