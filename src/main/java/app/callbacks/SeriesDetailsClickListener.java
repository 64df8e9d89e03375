/*
 * Click handler for the series details screen. Action 0 closes it, 1 toggles the series in the
 * fav_series table, keyed by series_id, and updates the favourite button image with a toast. Any
 * other value opens the trailer in YouTubePlayerActivity.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import database.LocalDatabase;
import model.FavoriteSeries;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.DetailsSeriesActivity;
import galtabex.tvzita.activity.player.YouTubePlayerActivity;

public final class SeriesDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final DetailsSeriesActivity activity;

    public SeriesDetailsClickListener(DetailsSeriesActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailsSeriesActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The saved check is repeated inside the try before deleting. A delete error is
                // printed, and the button image and toast still change as they do after a removal.
                if (Boolean.TRUE.equals(activity.dbHelper.isSeriesSaved("fav_series", activity.seriesId))) {
                    LocalDatabase localDatabase = activity.dbHelper;
                    String seriesId = activity.seriesId;
                    try {
                        if (Boolean.TRUE.equals(localDatabase.isSeriesSaved("fav_series", seriesId))) {
                            // Every fav_series row with this series_id is deleted.
                            localDatabase.database.delete("fav_series", "series_id=?", new String[]{seriesId});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.favoriteButton.setImageResource(2131231157);
                    Toast.makeText(activity, activity.getString(2131951874), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new favourite is stored with the name, id, icon and rating held by the
                // activity.
                activity.dbHelper.addSeries("fav_series", new FavoriteSeries(activity.seriesName, activity.seriesId, activity.seriesIcon, activity.seriesRating), 0);
                activity.favoriteButton.setImageResource(2131231156);
                Toast.makeText(activity, activity.getString(2131951875), Toast.LENGTH_SHORT).show();
                return;
            default:
                // 8 is View.GONE. The trailer opens only while PlayerView is hidden and trailerId
                // is non-empty, and trailerId is passed on with no URL extraction.
                if (activity.findViewById(R.id.PlayerView).getVisibility() == 8) {
                    String trailerId = activity.trailerId;
                    if (trailerId != null && !trailerId.isEmpty()) {
                        Intent intent = new Intent(activity, YouTubePlayerActivity.class);
                        intent.putExtra("stream_id", activity.trailerId);
                        activity.startActivity(intent);
                    }
                }
                return;
        }
    }
}
