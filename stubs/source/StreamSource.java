// Stand-in for Media3 ProgressiveMediaSource (the same class as N0.T_2), here reading through the cipher data source.
package source;

public class StreamSource extends N0.T_2 {
    public StreamSource(media.MediaRequest mediaItem, core.DataSourceFactory dataSourceFactory, Object extractorsFactory,
            Object drmSessionManager, Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        // The other arguments are ignored here; Media3 keeps them.
        super(mediaItem.evaluator.uri, dataSourceFactory);
    }
}
