// Stand-in for AndroidX WindowInsetsAnimationCompat under a renamed name: an insets animation with its interpolator.
package views;

import android.view.animation.Interpolator;

public class AnimationSpec {
    public final Interpolator interpolator;
    public final long durationMillis;
    public float fraction;

    public AnimationSpec(Interpolator interpolator, long durationMillis) {
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
