// Stand-in for AndroidX RatingCompat's platform helpers: builds android.media.Rating objects.
package android.support.v4.media;

import android.media.Rating;

public class c_2 {
    public static Rating g(boolean hasHeart) {
        return Rating.newHeartRating(hasHeart);
    }

    public static Rating j(boolean thumbIsUp) {
        return Rating.newThumbRating(thumbIsUp);
    }

    public static Rating i(int starRatingStyle, float starRating) {
        return Rating.newStarRating(starRatingStyle, starRating);
    }

    public static Rating h(float percent) {
        return Rating.newPercentageRating(percent);
    }

    public static Rating k(int ratingStyle) {
        return Rating.newUnratedRating(ratingStyle);
    }
}
