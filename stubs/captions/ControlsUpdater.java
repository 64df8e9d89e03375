// Stand-in for Media3 PlayerControlView (the same class as E1.u_2; L is declared again for the reflective lookup).
package captions;

import android.content.Context;
import android.util.AttributeSet;

public class ControlsUpdater extends ui.ControlsUpdater {
    public Object L;

    public ControlsUpdater(Context context) {
        super(context);
    }

    public ControlsUpdater(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
