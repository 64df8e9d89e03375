// Stand-in for Media3 RtspHeaders (the same class as rtsp.SessionHeaders).
package rtsp;

public class RtspHeaders extends SessionHeaders {
    public RtspHeaders(helper.ValueBuilder builder) {
        super(builder);
    }
}
