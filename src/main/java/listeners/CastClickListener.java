package listeners;

import android.content.Context;
import android.content.Intent;

/**
 * Holds a screen and what its list shows (rows read back on a click), or, when items is an
 * Intent, the screen to open once the user has confirmed (run()).
 */
public class CastClickListener implements Runnable {
    public final Object activity;
    public final Object items;

    public CastClickListener(Object activity, Object items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void run() {
        if (items instanceof Intent) {
            ((Context) activity).startActivity((Intent) items);
        }
    }
}
