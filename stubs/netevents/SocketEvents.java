// Stand-in for JSpeedTest's error dispatch under another name: the same as speedutil.SpeedTestUtils.
package netevents;

import speedutil.SpeedTestUtils;

public class SocketEvents extends SpeedTestUtils {
}
