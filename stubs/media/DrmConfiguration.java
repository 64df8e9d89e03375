// Stand-in for Media3 MediaItem.ClippingProperties (built from the clipping builder).
package media;

public class DrmConfiguration {
    public DrmConfiguration(ConfigurationBuilder builder) {
    }
}
