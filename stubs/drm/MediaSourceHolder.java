// Stand-in for Media3 DrmSessionManager (the same class as shared.SourceHolder).
package drm;

public class MediaSourceHolder extends shared.MediaSourceHolder {
    public static final MediaSourceHolder UNSUPPORTED = new MediaSourceHolder();
}
