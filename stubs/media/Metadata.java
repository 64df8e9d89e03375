// Stand-in for Media3 MediaMetadata (EMPTY).
package media;

public class Metadata extends MediaType {
    public static final Metadata EMPTY = new Metadata();
}
