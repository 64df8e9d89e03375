// Stand-in for Media3 ProgressiveMediaSource (the same class as N0.T_2), built from a media item made from a URI.
package source;

public class MediaSource extends N0.T_2 {
    public MediaSource(playback.Resolver mediaItem, core.DataSourceFactory dataSourceFactory, Object extractorsFactory,
            Object drmSessionManager, Object loadErrorHandlingPolicy, int continueLoadingCheckIntervalBytes) {
        // The other arguments are ignored here; Media3 keeps them.
        super(mediaItem.properties.uri, dataSourceFactory);
    }
}
