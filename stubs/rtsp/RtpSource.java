// Stand-in for Media3 RtpDataLoadable: a track's RTP loader (reader, start position and RTP timestamp).
package rtsp;

public class RtpSource {
    public final PacketReader reader = new PacketReader();
    public long startPositionUs = -9223372036854775807L;
    public long startRtpTimestamp = -9223372036854775807L;
}
