// Stand-in for Media3 MediaMetadata (DEFAULT = empty).
package media;

public class MediaType {
    public static final MediaType DEFAULT = new MediaType();
}
