// Stand-in for Media3 MediaSession.ControllerInfo.
package D1;

public class q_2 {
}
