/*
 * Click handler for the series screen's buttons. Mode 0 closes the screen, mode 1 opens the
 * ordering dialog, and any other mode opens SearchActivity with the page set to Series.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import app.dispatch3.OrderDialogHolder;

import galtabex.tvzita.activity.SearchActivity;
import galtabex.tvzita.activity.SeriesActivity;

public final class SeriesClickListener implements View.OnClickListener {

    public final int mode;
    public final SeriesActivity activity;

    public SeriesClickListener(SeriesActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SeriesActivity activity = this.activity;
        switch (mode) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Dialog id 3 is paired with a SeriesCallback in mode 2, whose onChanged calls
                // loadSeries after the order is changed.
                new OrderDialogHolder(activity, 3, new SeriesCallback(activity, 2));
                break;
            default:
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("page", "Series");
                activity.startActivity(intent);
                break;
        }
    }
}
