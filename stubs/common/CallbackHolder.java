// Stand-in for an R8-merged Media3 class: the RTSP client's message listener (secondary: the client; it keeps the
// last reply of each kind), an RTSP PLAY reply (primary timing, secondary RTP-Info track timings), and a video
// event dispatcher target (secondary: the video listener).
package common;

public class CallbackHolder {
    public Object primary;
    public Object secondary;
    public Object lastReply;
    public int pauseReplies;

    public CallbackHolder(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public void onDescribeResponse(DescribeResponse response) {
        lastReply = response;
    }

    public void onOptionsResponse(helper.ValueBuilder response) {
        lastReply = response;
    }

    public void onPauseResponse() {
        pauseReplies++;
    }

    public void onPlayResponse(CallbackHolder response) {
        lastReply = response;
    }

    public void onSetupResponse(Object response) {
        lastReply = response;
    }
}
