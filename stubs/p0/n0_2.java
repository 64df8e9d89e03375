// Stand-in for unclear: Media3 TrackSelectionParameters (Player.Listener arg).
package p0;

public class n0_2 {
}
