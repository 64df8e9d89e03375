// Stand-in for Media3 ProgressiveMediaSource: opens the item's URI through the data source factory.
package N0;

import android.net.Uri;

public class T_2 extends a_2 {
    /** The duration, seekability and liveness its period reported. */
    public long durationUs = -9223372036854775807L;
    public boolean seekable;
    public boolean live;

    /**
     * Extractor, DRM, error-policy and interval arguments are ignored here; Media3 keeps them for
     * loading.
     */
    public T_2(p0.H_2 mediaItem, core.DataSourceFactory dataSourceFactory, Object extractorsFactory, Object drmSessionManager,
            Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        super(mediaItem.D.a, dataSourceFactory);
    }

    protected T_2(Uri uri, core.DataSourceFactory dataSourceFactory) {
        super(uri, dataSourceFactory);
    }

    public void onSourceInfoRefreshed(long durationUs, boolean seekable, boolean live) {
        this.durationUs = durationUs;
        this.seekable = seekable;
        this.live = live;
    }
}
