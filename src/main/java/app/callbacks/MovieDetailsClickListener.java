/*
 * Click handler for the movie details screen, where action picks the button. 0 closes the screen,
 * 1 toggles the movie in the fav_movie table, 2 opens the movie player, 3 opens a trailer, 4 shows
 * a title through PreferenceBatch, 5 asks DownloadService to stop, and any other value starts a
 * download. Branches that need vodInfo or dispatchHelper return without effect when it is null.
 */
package app.callbacks;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import app.compat.PermissionChecker;
import database.LocalDatabase;
import models.DownloadItem;
import model.FavoriteMovie;
import models.MovieInfo;
import models.SeriesInfo;
import prefs.PreferenceBatch;
import app.dispatch4.DelayedTask;
import utils.AppUtils;
import galtabex.tvzita.R;
import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.DownloadService;
import galtabex.tvzita.activity.player.PlayerMovieActivity;
import galtabex.tvzita.activity.player.YouTubePlayerActivity;

import java.util.ArrayList;

public final class MovieDetailsClickListener implements View.OnClickListener {

    public final int action;
    public final DetailsMovieActivity activity;

    public MovieDetailsClickListener(DetailsMovieActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        DetailsMovieActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The saved check is repeated inside the try before deleting. A delete error is
                // printed, and the button image and toast still change as they do after a removal.
                if (Boolean.TRUE.equals(activity.dbHelper.isMovieSaved("fav_movie", activity.streamId))) {
                    LocalDatabase localDatabase = activity.dbHelper;
                    String streamId = activity.streamId;
                    try {
                        if (Boolean.TRUE.equals(localDatabase.isMovieSaved("fav_movie", streamId))) {
                            // Rows are matched on stream_id, so every fav_movie row with this id
                            // is deleted.
                            localDatabase.database.delete("fav_movie", "stream_id=?", new String[]{streamId});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    activity.playButton.setImageResource(2131231157);
                    Toast.makeText(activity, activity.getString(2131951874), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new favourite takes its name, id, icon and rating from the activity.
                activity.dbHelper.addMovie("fav_movie", new FavoriteMovie(activity.streamName, activity.streamId, activity.streamIcon, activity.streamRating, ""), 0);
                activity.playButton.setImageResource(2131231156);
                Toast.makeText(activity, activity.getString(2131951875), Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // Id, name and container come from vodInfo, while rating and icon come from the
                // activity's own fields.
                if (activity.vodInfo != null) {
                    Intent intent = new Intent(activity, PlayerMovieActivity.class);
                    intent.putExtra("stream_id", activity.vodInfo.streamId);
                    intent.putExtra("movie_name", activity.vodInfo.name);
                    intent.putExtra("container", activity.vodInfo.container);
                    intent.putExtra("stream_rating", activity.streamRating);
                    intent.putExtra("stream_icon", activity.streamIcon);
                    activity.startActivity(intent);
                    return;
                }
                return;
            case 3:
                // 8 is View.GONE, so the trailer opens only while the on-page PlayerView is
                // hidden.
                if (activity.findViewById(R.id.PlayerView).getVisibility() == 8) {
                    SeriesInfo seriesInfo = activity.dispatchHelper;
                    if (seriesInfo != null && !seriesInfo.trailerUrl.isEmpty()) {
                        String trailerId = activity.dispatchHelper.trailerUrl;
                        if (trailerId.contains("https://")) {
                            trailerId = AppUtils.extractYoutubeId(activity.dispatchHelper.trailerUrl);
                        }
                        Intent trailerIntent = new Intent(activity, YouTubePlayerActivity.class);
                        trailerIntent.putExtra("stream_id", trailerId);
                        activity.startActivity(trailerIntent);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                SeriesInfo info = activity.dispatchHelper;
                if (info != null) {
                    // For a name of "Alien" the title becomes "Movies - Alien".
                    new PreferenceBatch(activity).showTitle("Movies - " + info.name);
                    return;
                }
                return;
            case 5:
                try {
                    ArrayList downloads = DownloadService.activeDownloads;
                    // STOP is sent only when activeDownloads is non-empty. Any exception from
                    // reading the list or starting the service is printed and ignored.
                    if (downloads != null && !downloads.isEmpty()) {
                        Intent stopIntent = new Intent(activity, DownloadService.class);
                        stopIntent.setAction("com.mydownload.action.STOP");
                        activity.startService(stopIntent);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                // Without storage permission, the last line calls checkStoragePermission again and
                // no download starts.
                if (Boolean.TRUE.equals(activity.checkStoragePermission())) {
                    MovieInfo movieInfo = activity.vodInfo;
                    if (movieInfo != null) {
                        // The downloading flag on this MovieInfo object turns repeat taps into a
                        // toast.
                        if (movieInfo.downloading) {
                            Toast.makeText(activity, activity.getResources().getString(2131951665), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Boolean bool = Boolean.TRUE;
                        // On API 33 or later, on a non-TV device without POST_NOTIFICATIONS, the
                        // permission is requested with code 103 and this tap ends there, so the
                        // download needs another tap.
                        if (!AppUtils.isTv(activity) && Build.VERSION.SDK_INT >= 33 && PermissionChecker.check(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                            activity.requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 103);
                            bool = Boolean.FALSE;
                        }
                        if (Boolean.TRUE.equals(bool)) {
                            // Any result other than FALSE, including null, counts as an existing
                            // download and stops here with a toast.
                            if (!Boolean.FALSE.equals(activity.dbHelper.hasDownload(activity.streamId, AppUtils.fileType(movieInfo.container)))) {
                                Toast.makeText(activity, activity.getResources().getString(2131951772), Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                // The flag is set before the URL and DownloadItem are built, and
                                // the catch below does not reset it.
                                movieInfo.downloading = true;
                                // Stream address: server, account path, stream id and container extension
                                String url = activity.prefsHolder.getServerUrl() + "movie/" + activity.prefsHolder.getUserName() + "/" + activity.prefsHolder.getPassword() + "/" + activity.streamId + "." + movieInfo.container;
                                DownloadItem downloadItem = new DownloadItem(activity.streamName, activity.streamId, activity.streamIcon, url, AppUtils.fileType(movieInfo.container));
                                activity.apiHelper.downloadFile(downloadItem);
                                new Handler().postDelayed(new DelayedTask(14, activity), 0L);
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                activity.checkStoragePermission();
                return;
        }
    }
}
