// Stand-in for ExoPlayer MediaItem.ClippingConfiguration.Builder.
package media;

public class ConfigurationBuilder {
}
