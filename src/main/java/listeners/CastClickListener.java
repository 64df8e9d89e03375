package listeners;

import android.content.Context;
import android.content.Intent;
import app.ui.handler.PasswordConfirmedListener;

/**
 * Holds a screen and what its list shows (rows read back on a click), or, when items is an
 * Intent, the screen to open once the user has confirmed (run(), or onConfirmed after the PIN).
 */
public class CastClickListener implements Runnable, PasswordConfirmedListener {
    public final Object activity;
    public final Object items;

    public CastClickListener(Object activity, Object items) {
        this.activity = activity;
        this.items = items;
    }

    /** The parental PIN was entered: the held screen opens. */
    @Override
    public void onConfirmed() {
        run();
    }

    @Override
    public void run() {
        // activity is cast to Context only in this branch, so its type matters only when items is
        // an Intent.
        if (items instanceof Intent) {
            ((Context) activity).startActivity((Intent) items);
        }
    }
}
