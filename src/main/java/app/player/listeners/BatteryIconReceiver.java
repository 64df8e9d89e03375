/*
 * Turns each received broadcast into a battery icon: onReceive reads the status, level and scale
 * integer extras, passes them to AppUtils.batteryIcon and shows the returned drawable resource in
 * the ImageView given at construction. The mode field picks a switch branch, but every branch,
 * including the default for unlisted values, does the same three reads and the same call, so the
 * icon depends only on the intent's extras.
 */
package app.player.listeners;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import utils.AppUtils;

public final class BatteryIconReceiver extends BroadcastReceiver {
    public final int mode;
    /**
     * Only onReceive updates this view; Android delivers onReceive on the main thread unless the
     * receiver was registered with another Handler, and setImageResource needs the view's own
     * thread.
     */
    public final ImageView icon;

    public BatteryIconReceiver(ImageView icon, int mode) {
        this.mode = mode;
        this.icon = icon;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            case 0:
                // These keys are the names Android's BatteryManager uses for its extras; an extra
                // the intent lacks comes back as -1 and is passed on unchanged to
                // AppUtils.batteryIcon.
                int intExtra = intent.getIntExtra("status", -1);
                int intExtra1 = intent.getIntExtra("level", -1);
                int intExtra2 = intent.getIntExtra("scale", -1);
                // The returned int is used directly as a drawable resource id, so choosing the
                // icon from the three values happens entirely inside AppUtils.batteryIcon.
                icon.setImageResource(AppUtils.batteryIcon(intExtra, intExtra1, intExtra2));
                return;
            case 1:
                int intExtra3 = intent.getIntExtra("status", -1);
                int intExtra4 = intent.getIntExtra("level", -1);
                int intExtra5 = intent.getIntExtra("scale", -1);
                icon.setImageResource(AppUtils.batteryIcon(intExtra3, intExtra4, intExtra5));
                return;
            case 2:
                int intExtra6 = intent.getIntExtra("status", -1);
                int intExtra7 = intent.getIntExtra("level", -1);
                int intExtra8 = intent.getIntExtra("scale", -1);
                icon.setImageResource(AppUtils.batteryIcon(intExtra6, intExtra7, intExtra8));
                return;
            case 3:
                int intExtra9 = intent.getIntExtra("status", -1);
                int intExtra10 = intent.getIntExtra("level", -1);
                int intExtra11 = intent.getIntExtra("scale", -1);
                icon.setImageResource(AppUtils.batteryIcon(intExtra9, intExtra10, intExtra11));
                return;
            case 4:
                int intExtra12 = intent.getIntExtra("status", -1);
                int intExtra13 = intent.getIntExtra("level", -1);
                int intExtra14 = intent.getIntExtra("scale", -1);
                icon.setImageResource(AppUtils.batteryIcon(intExtra12, intExtra13, intExtra14));
                return;
            default:
                int intExtra15 = intent.getIntExtra("status", -1);
                int intExtra16 = intent.getIntExtra("level", -1);
                int intExtra17 = intent.getIntExtra("scale", -1);
                icon.setImageResource(AppUtils.batteryIcon(intExtra15, intExtra16, intExtra17));
                return;
        }
    }
}
