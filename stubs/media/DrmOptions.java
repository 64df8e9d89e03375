// Stand-in for Media3 MediaItem.DrmConfiguration.Builder (the same class as media.ConfigBuilder).
package media;

public class DrmOptions extends ConfigBuilder {
}
