/*
 * Passes items and host to SettingItemAdapter, which does all the counting, binding and tap
 * handling for the settings grid.
 */
package adapters;

import java.util.ArrayList;

import app.adapters.SettingItemAdapter;
import callbacks.SelectionCallback;
import galtabex.tvzita.activity.setting.SettingActivity;

/** The settings menu grid under the name the settings screen uses. */
public final class SettingsAdapter extends SettingItemAdapter {
    public SettingsAdapter(SettingActivity activity, ArrayList items, SelectionCallback host) {
        super(items, host);
    }
}
