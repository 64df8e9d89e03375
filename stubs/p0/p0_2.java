// Stand-in for unclear: Media3 Tracks (Player.Listener arg).
package p0;

public class p0_2 {
}
