// Stand-in for Media3 RtpExtractor: the first RTP timestamp and sequence number to expect, until the first packet is read.
package rtsp;

public class PacketReader {
    public boolean firstPacketRead;
    public long nextRtpTimestamp = -9223372036854775807L;
    public int nextSequenceNumber = -1;
}
