// Stand-in for Media3 ProgressiveMediaSource (readable names; the same class as N0.T_2).
package source;

public class ProgressiveSource extends N0.T_2 {
    public ProgressiveSource(media.Value mediaItem, core.DataSourceFactory dataSourceFactory, Object extractorsFactory,
            Object drmSessionManager, Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        // The other arguments are ignored here; Media3 keeps them.
        super(mediaItem.spec.uri, dataSourceFactory);
    }
}
