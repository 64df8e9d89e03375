// Stand-in for Media3 DrmSessionManager (the same class as shared.SourceHolder).
package holder;

public class MediaSourceHolder extends shared.SourceHolder {
    public static final MediaSourceHolder DEFAULT = new MediaSourceHolder();
}
