// Stand-in for the ads-embedded ExoPlayer Cue (text, alignments, bitmap, line, position and size).
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

public final class Vh {
    public final CharSequence a;
    public final Layout.Alignment b;
    public final Layout.Alignment c;
    public final Bitmap d;
    public final float e;
    public final int f;
    public final int g;
    public final float h;
    public final int i;
    public final int l;
    public final float m;
    public final float j;
    public final float k;
    public final int n;
    public final float o;

    public Vh(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, int verticalType, float shearDegrees) {
        // No check ties text to bitmap; ExoPlayer's Cue asserts that exactly one is set, and also
        // holds a window color.
        this.a = text;
        this.b = textAlignment;
        this.c = multiRowAlignment;
        this.d = bitmap;
        this.e = line;
        this.f = lineType;
        this.g = lineAnchor;
        this.h = position;
        this.i = positionAnchor;
        this.l = textSizeType;
        this.m = textSize;
        this.j = size;
        this.k = bitmapHeight;
        this.n = verticalType;
        this.o = shearDegrees;
    }
}
