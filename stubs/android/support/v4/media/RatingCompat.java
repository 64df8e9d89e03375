// Stand-in for AndroidX RatingCompat: style (C: 1 heart, 2 thumb, 3-5 stars, 6 percentage), value (D; negative
// when unrated) and the platform Rating made from it (E).
package android.support.v4.media;

public class RatingCompat {
    public final int C;
    public final float D;
    public Object E;

    public RatingCompat(int ratingStyle, float ratingValue) {
        C = ratingStyle;
        D = ratingValue;
    }

    /** Whether the rating has a value. */
    public boolean d() {
        return D >= 0.0f;
    }

    /** The star rating, or -1 when the style is not stars or it is unrated. */
    public float a() {
        return (C == 3 || C == 4 || C == 5) && d() ? D : -1.0f;
    }
}
