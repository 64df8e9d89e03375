/*
 * Runs as a raw AsyncTask. doInBackground reads the stations through DatabaseHelper off the main
 * thread. onPostExecute, on the UI thread, replaces the screen's list and adapter unless the
 * activity is finishing.
 */
package radio;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import app.adapters.RadioAdapter;
import app.dispatch3.DatabaseHelper;
import galtabex.tvzita.activity.RadioActivity;
import hosts.DialogHost;

/** Loads the account's radio stations from the stored live list and shows them on the radio screen. */
public final class RadioLoadTask extends AsyncTask {
    public final RadioActivity activity;
    public final DatabaseHelper repository;

    public RadioLoadTask(RadioActivity activity) {
        this.activity = activity;
        this.repository = new DatabaseHelper(activity);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return repository.getRadioStreams();
    }

    @Override
    public final void onPostExecute(Object result) {
        if (activity.isFinishing()) {
            return;
        }
        activity.radioList.clear();
        // The result is cast to ArrayList, so getRadioStreams must return one.
        activity.radioList.addAll((ArrayList) result);
        activity.recyclerView.setAdapter(new RadioAdapter(activity.radioList, new DialogHost(6, activity)));
        // An empty result hides the list entirely.
        activity.recyclerView.setVisibility(activity.radioList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
