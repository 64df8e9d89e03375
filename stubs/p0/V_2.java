// Stand-in for unclear: Media3 DeviceInfo (Player.Listener arg).
package p0;

public class V_2 {
}
