// Stand-in for the AppCompat DrawableContainer under its obfuscated name: a() moves its animation on.
package k;

import android.graphics.drawable.Drawable;

public abstract class e_2 extends Drawable {
    public boolean animating;

    public void a(boolean schedule) {
        animating = schedule;
    }
}
