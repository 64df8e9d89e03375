// Stand-in for Media3 MediaItem (spec = local configuration); with one argument, the clipping properties.
package media;

public class Value {
    public final String mediaId;
    public final MediaItemSpec spec;
    public final MediaItemSpec localConfiguration;

    /**
     * Only the ID and local configuration are kept; Media3's MediaItem also keeps the clipping,
     * live and metadata arguments.
     */
    public Value(String mediaId, DrmConfiguration clipping, MediaItemSpec localConfiguration, ActionWrapper liveConfiguration,
            MediaType metadata, TrackSelectionConfig requestMetadata) {
        this.mediaId = mediaId;
        this.spec = localConfiguration;
        this.localConfiguration = localConfiguration;
    }

    public Value(TrackSelectionConfig clippingBuilder) {
        this.mediaId = "";
        this.spec = null;
        this.localConfiguration = null;
    }
}
