/*
 * Writes the three check boxes to the screen's SharedPreferences as auto_update_live,
 * auto_update_movies and auto_update_series. It then swaps the settings layout for the loading
 * view and, half a second later, runs DelayedActionTask kind 4 with the activity.
 */
package listeners;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.CheckBox;

import app.player.listeners.DelayedActionTask;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.setting.SettingAutomationActivity;

/** Saves which content kinds update automatically; the screen shows its loader until the saved message. */
public final class AutomationSaveClickListener implements View.OnClickListener {
    public final SettingAutomationActivity activity;
    public final CheckBox live, movies, series;

    public AutomationSaveClickListener(SettingAutomationActivity activity, CheckBox live, CheckBox movies, CheckBox series, int kind) {
        this.activity = activity;
        this.live = live;
        this.movies = movies;
        this.series = series;
    }

    @Override
    public void onClick(View view) {
        ((SharedPreferences) activity.settings.preferences).edit()
                .putBoolean("auto_update_live", live.isChecked())
                .putBoolean("auto_update_movies", movies.isChecked())
                .putBoolean("auto_update_series", series.isChecked())
                .apply();
        // apply() updates the preferences in memory at once, while the disk write may finish after
        // the loader appears.
        activity.findViewById(R.id.settings_layout).setVisibility(View.GONE);
        activity.findViewById(R.id.carregamento).setVisibility(View.VISIBLE);
        // new Handler() uses the looper of the calling thread, which for a click is the UI thread,
        // so the task runs there after 500 ms.
        new Handler().postDelayed(new DelayedActionTask(4, activity), 500L);
    }
}
