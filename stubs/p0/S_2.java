// Stand-in for unclear: Media3 PlaybackParameters (Player.Listener arg).
package p0;

public class S_2 {
}
