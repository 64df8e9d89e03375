// Stand-in for Media3 MediaSession.MediaItemsWithStartPosition.
package D1;

public class r_2 {
}
