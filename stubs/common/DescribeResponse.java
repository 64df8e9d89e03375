// Stand-in for Media3 RtspDescribeResponse (the same class as app.dispatch3.DescribeResponse).
package common;

public class DescribeResponse extends app.dispatch3.DescribeResponse {
    public DescribeResponse(rtsp.RtspHeaders headers, rtsp.SessionDescription description) {
        super(headers, description);
    }
}
