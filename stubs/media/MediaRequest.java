// Stand-in for Media3 MediaItem (evaluator = local configuration).
package media;

public class MediaRequest {
    public final String mediaId;
    public final Evaluator evaluator;

    /**
     * Only the ID and local configuration are kept; Media3's MediaItem also keeps the clipping,
     * live and metadata arguments.
     */
    public MediaRequest(String mediaId, Value clipping, Evaluator localConfiguration, DefaultFactory liveConfiguration,
            Metadata metadata, FactoryWrapper requestMetadata) {
        this.mediaId = mediaId;
        this.evaluator = localConfiguration;
    }
}
