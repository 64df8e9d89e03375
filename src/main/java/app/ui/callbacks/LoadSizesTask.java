/*
 * Reads three cached item counts, for series, movies and live content, on a background thread and
 * writes them into the title labels of one of four dashboard activities. kind picks the activity
 * class the owner is cast to: 0 Christmas, 1 Halloween, 2 One and any other value VUI.
 * doInBackground fills the seriesSize, movieSize and liveSize fields and returns "1" on success or
 * "0" after an exception; onPostExecute later runs on the main thread and copies those fields into
 * the labels. The four branches differ only in the cast.
 */
package app.ui.callbacks;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import base.BaseActivity;
import galtabex.tvzita.activity.ui.ChristmasUIActivity;
import galtabex.tvzita.activity.ui.HalloweenUIActivity;
import galtabex.tvzita.activity.ui.OneUIActivity;
import galtabex.tvzita.activity.ui.VUIActivity;
import utils.AppUtils;

public final class LoadSizesTask extends AsyncTask {
    /**
     * Must match the runtime class of owner, because every branch casts owner without a check and
     * a mismatch throws ClassCastException.
     */
    public final int kind;
    public final BaseActivity owner;
    /**
     * Written in doInBackground and read in onPostExecute; AsyncTask makes the background writes
     * visible to the main-thread callback. Each count starts at 0 and stays 0 if its read never
     * happens.
     */
    public int seriesSize = 0;
    public int movieSize = 0;
    public int liveSize = 0;

    public LoadSizesTask(BaseActivity baseActivity, int i) {
        this.kind = i;
        this.owner = baseActivity;
    }

    // Reads the cached item counts of each section from the preferences
    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] args) {
        String result;
        switch (kind) {
            case 0:
                String[] christmasParams = (String[]) args;
                // Stays "0" unless all three reads finish, and only then becomes "1".
                result = "0";
                ChristmasUIActivity christmasActivity = (ChristmasUIActivity) owner;
                try {
                    // getInt returns the default 0 for an absent key, so an empty cache shows 0 in
                    // every section. The reads go series, movie, live; if the movie read throws,
                    // seriesSize already holds its value while the other two stay 0.
                    seriesSize = ((SharedPreferences) christmasActivity.userDataHelper.preferences).getInt("series_size_all", 0);
                    movieSize = ((SharedPreferences) christmasActivity.userDataHelper.preferences).getInt("movie_size_all", 0);
                    liveSize = ((SharedPreferences) christmasActivity.userDataHelper.preferences).getInt("live_size_all", 0);
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 1:
                String[] halloweenParams = (String[]) args;
                result = "0";
                HalloweenUIActivity halloweenActivity = (HalloweenUIActivity) owner;
                try {
                    seriesSize = ((SharedPreferences) halloweenActivity.userDataHelper.preferences).getInt("series_size_all", 0);
                    movieSize = ((SharedPreferences) halloweenActivity.userDataHelper.preferences).getInt("movie_size_all", 0);
                    liveSize = ((SharedPreferences) halloweenActivity.userDataHelper.preferences).getInt("live_size_all", 0);
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            case 2:
                String[] oneParams = (String[]) args;
                result = "0";
                OneUIActivity oneActivity = (OneUIActivity) owner;
                try {
                    seriesSize = ((SharedPreferences) oneActivity.userDataHelper.preferences).getInt("series_size_all", 0);
                    movieSize = ((SharedPreferences) oneActivity.userDataHelper.preferences).getInt("movie_size_all", 0);
                    liveSize = ((SharedPreferences) oneActivity.userDataHelper.preferences).getInt("live_size_all", 0);
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            default:
                String[] vuiParams = (String[]) args;
                result = "0";
                VUIActivity vuiActivity = (VUIActivity) owner;
                try {
                    seriesSize = ((SharedPreferences) vuiActivity.userDataHelper.preferences).getInt("series_size_all", 0);
                    movieSize = ((SharedPreferences) vuiActivity.userDataHelper.preferences).getInt("movie_size_all", 0);
                    liveSize = ((SharedPreferences) vuiActivity.userDataHelper.preferences).getInt("live_size_all", 0);
                    result = "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
        }
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object value) {
        switch (kind) {
            case 0:
                // The result string is not tested; the labels are filled from the fields whether
                // it is "1" or "0".
                String christmasResult = (String) value;
                super.onPostExecute(christmasResult);
                ChristmasUIActivity christmasUIActivity = (ChristmasUIActivity) owner;
                // Skips the view writes when the activity is finishing, since the task can outlive
                // it.
                if (!christmasUIActivity.isFinishing()) {
                    // Labels map tvTitleView to liveSize, moviesTitleView to movieSize and
                    // seriesTitleView to seriesSize; each count is boxed and passed through
                    // AppUtils.formatCount.
                    christmasUIActivity.tvTitleView.setText(AppUtils.formatCount(Integer.valueOf(liveSize)));
                    christmasUIActivity.moviesTitleView.setText(AppUtils.formatCount(Integer.valueOf(movieSize)));
                    christmasUIActivity.seriesTitleView.setText(AppUtils.formatCount(Integer.valueOf(seriesSize)));
                    return;
                }
                return;
            case 1:
                String halloweenResult = (String) value;
                super.onPostExecute(halloweenResult);
                // Same steps as kind 0, applied to the Halloween activity's three labels.
                HalloweenUIActivity halloweenUIActivity = (HalloweenUIActivity) owner;
                if (!halloweenUIActivity.isFinishing()) {
                    halloweenUIActivity.tvTitleView.setText(AppUtils.formatCount(Integer.valueOf(liveSize)));
                    halloweenUIActivity.moviesTitleView.setText(AppUtils.formatCount(Integer.valueOf(movieSize)));
                    halloweenUIActivity.seriesTitleView.setText(AppUtils.formatCount(Integer.valueOf(seriesSize)));
                    return;
                }
                return;
            case 2:
                String oneResult = (String) value;
                super.onPostExecute(oneResult);
                // Same steps again for the One activity; the other three branches follow the same
                // order.
                OneUIActivity oneUIActivity = (OneUIActivity) owner;
                if (!oneUIActivity.isFinishing()) {
                    oneUIActivity.tvTitleView.setText(AppUtils.formatCount(Integer.valueOf(liveSize)));
                    oneUIActivity.moviesTitleView.setText(AppUtils.formatCount(Integer.valueOf(movieSize)));
                    oneUIActivity.seriesTitleView.setText(AppUtils.formatCount(Integer.valueOf(seriesSize)));
                    return;
                }
                return;
            default:
                String vuiResult = (String) value;
                super.onPostExecute(vuiResult);
                VUIActivity vUIActivity = (VUIActivity) owner;
                if (!vUIActivity.isFinishing()) {
                    vUIActivity.tvTitleView.setText(AppUtils.formatCount(Integer.valueOf(liveSize)));
                    vUIActivity.moviesTitleView.setText(AppUtils.formatCount(Integer.valueOf(movieSize)));
                    vUIActivity.seriesTitleView.setText(AppUtils.formatCount(Integer.valueOf(seriesSize)));
                    return;
                }
                return;
        }
    }
}
