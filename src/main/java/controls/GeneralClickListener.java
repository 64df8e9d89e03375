/*
 * One listener class for three buttons, told apart by kind. Kinds 1 and 2 open a list of fixed
 * counts and pass the chosen count to GeneralLimitListener.
 */
package controls;

import android.app.AlertDialog;
import android.view.View;

import app.settings.ui.GeneralLimitListener;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.setting.SettingGeneralActivity;

/**
 * General settings buttons: kind 0 closes the screen, kind 1 picks the movie limit and kind 2
 * the live limit, from a list of counts.
 */
public final class GeneralClickListener implements View.OnClickListener {
    private static final int[] LIMITS = {10, 20, 30, 50, 100};

    public final SettingGeneralActivity activity;
    public final int kind;

    public GeneralClickListener(SettingGeneralActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        // Kind 1 maps to 1 and kind 2 (any kind other than 0 and 1) maps to 0 in
        // GeneralLimitListener.
        GeneralLimitListener listener = new GeneralLimitListener(activity, kind == 1 ? 1 : 0);
        String[] labels = new String[LIMITS.length];
        for (int i = 0; i < LIMITS.length; i++) {
            labels[i] = String.valueOf(LIMITS[i]);
        }
        new AlertDialog.Builder(activity)
                .setTitle(kind == 1 ? R.string.movie_limit : R.string.live_limit)
                .setItems(labels, (dialog, which) -> listener.onSelected(LIMITS[which]))
                .show();
    }
}
