/*
 * Takes the hours chosen in the automation screen's dialog, stores them under the "add_data" key
 * of the screen's preferences and refreshes the screen's hours label.
 */
package selection;

import android.content.SharedPreferences;

import galtabex.tvzita.activity.setting.SettingAutomationActivity;
import picker.SelectionCallback;

/** Kind 10: the automation screen's update interval chosen in the choice dialog (hours). */
public final class SelectionHandler implements SelectionCallback {
    public final int kind;
    public final SettingAutomationActivity activity;

    public SelectionHandler(int kind, SettingAutomationActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onSelected(int hours) {
        ((SharedPreferences) activity.settings.preferences).edit().putInt("add_data", hours).apply();
        // apply() updates the in-memory preferences at once, so every read from here on sees the
        // new hours.
        activity.updateHoursText();
    }
}
