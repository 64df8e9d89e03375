// Stand-in for Media3 VideoFrameReleaseHelper: the display frame period and the release offset.
package app.media.video;

public class FrameReleaseHelper {
    public long framePeriodNs = -9223372036854775807L;
    public long releaseOffsetNs;
}
