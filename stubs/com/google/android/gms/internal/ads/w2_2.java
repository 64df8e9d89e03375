// Stand-in for the ads-embedded ExoPlayer WebVTT cue info builder: the settings of one cue (c: its
// text); a() turns them into a cue builder that keeps them.
package com.google.android.gms.internal.ads;

import text.CueBuilder;

public final class w2_2 {
    public CharSequence c;
    public long startTimeUs;
    public long endTimeUs;
    public int textAlignment = 2;
    public float line = -3.4028235E38F;
    public int lineType = 1;
    public int lineAnchor = Integer.MIN_VALUE;
    public float position = -3.4028235E38F;
    public int positionAnchor = Integer.MIN_VALUE;
    public float size = 1.0f;
    public int verticalType = Integer.MIN_VALUE;

    public CueBuilder a() {
        CueBuilder builder = new CueBuilder();
        builder.text = this.c;
        builder.textAlignment = textAlignment == 2 ? android.text.Layout.Alignment.ALIGN_CENTER
                : textAlignment == 3 || textAlignment == 5 ? android.text.Layout.Alignment.ALIGN_OPPOSITE
                : android.text.Layout.Alignment.ALIGN_NORMAL;
        builder.line = line;
        builder.lineType = lineType;
        builder.lineAnchor = lineAnchor;
        // Copies position, anchor and size exactly as set. ExoPlayer's WebVTT builder instead
        // derives an unset position and anchor from the alignment and caps the size.
        builder.position = position;
        builder.positionAnchor = positionAnchor;
        builder.size = size;
        builder.verticalType = verticalType;
        return builder;
    }
}
