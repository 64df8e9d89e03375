// Stand-in for Media3 PlayerControlView: the controller view bound to the player (L icon resources, set by reflection;
// M settings popup; b sets the playback speed).
package E1;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class u_2 extends FrameLayout implements playercontrols.ControlsUpdater, playercontrols.ControlsToggle {
    public Object L;
    public final PopupWindow M;
    public app.sync.Builder player;

    public u_2(Context context) {
        this(context, null);
    }

    public u_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        M = new PopupWindow(context);
    }

    public void setPlayer(app.sync.Builder player) {
        this.player = player;
    }

    public static void b(u_2 view, float speed) {
        if (view.player != null) {
            view.player.setPlaybackSpeed(speed);
        }
    }

    @Override
    public void update() {
        invalidate();
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }
}
