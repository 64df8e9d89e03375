// Stand-in for android-youtube-player FadeViewHelper: fades the player controls to an alpha.
package player;

import android.view.View;

public class ControlsFader {
    public final View view;

    public ControlsFader(View view) {
        this.view = view;
    }

    public void fadeTo(float alpha) {
        view.animate().alpha(alpha).setDuration(300).start();
    }
}
