// Stand-in for Media3 MediaItem.ClippingConfiguration.Builder; DEFAULT stands for the empty request metadata.
package media;

public class TrackSelectionConfig extends ConfigurationBuilder {
    public static final TrackSelectionConfig DEFAULT = new TrackSelectionConfig();
}
