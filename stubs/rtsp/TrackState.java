// Stand-in for Media3 RtspMediaSource's timeline state (duration, seekable, live, placeholder); refresh counts updates.
package rtsp;

public class TrackState {
    public long durationUs = -9223372036854775807L;
    public boolean isSeekable;
    public boolean isLive = true;
    public boolean isPlaceholder = true;
    public int refreshCount;

    public void refresh() {
        refreshCount++;
    }
}
