// Stand-in for Media3 DrmSessionManager (the same class as shared.SourceHolder).
package shared;

public class MediaSourceHolder extends holder.MediaSourceHolder {
}
