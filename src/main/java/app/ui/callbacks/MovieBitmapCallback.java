/*
 * Receives the outcome of a bitmap load for MovieUIActivity. A loaded bitmap is wrapped and handed
 * to a background decode task whose result goes to a SwitchingHandler. A failure triggers a single
 * data reload, but only when the activity has a refresh pending.
 */
package app.ui.callbacks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import galtabex.tvzita.activity.ui.MovieUIActivity;
import imaging.BitmapDecodeTask;
import imaging.BitmapHolder;
import loaders.BitmapCallback;

public final class MovieBitmapCallback implements BitmapCallback {

    public final MovieUIActivity activity;

    public MovieBitmapCallback(MovieUIActivity movieUIActivity) {
        this.activity = movieUIActivity;
    }

    @Override // loaders.BitmapCallback
    public final void onLoadFailed() {
        MovieUIActivity movieUIActivity = this.activity;
        // Boolean.TRUE.equals treats a null flag as false. The flag is cleared before reloading,
        // so repeated failures cause only one reload per pending refresh.
        if (Boolean.TRUE.equals(movieUIActivity.refreshPending)) {
            movieUIActivity.refreshPending = Boolean.FALSE;
            MovieUIActivity.reloadData(movieUIActivity);
        }
    }

    @Override // loaders.BitmapCallback
    public final void onBitmapLoaded(Bitmap bitmap) {
        try {
            BitmapHolder bitmapHolder = new BitmapHolder(bitmap);
            // Runs on AsyncTask's shared thread pool rather than the default serial executor, with
            // SwitchingHandler(1, this) taking the result. Any exception while creating or
            // starting the task is only printed.
            new BitmapDecodeTask(bitmapHolder, 0, new SwitchingHandler(1, this)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Bitmap) bitmapHolder.bitmap);
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }
}
