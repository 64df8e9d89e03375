// Stand-in for Media3 MediaSession.MediaItemsWithStartPosition (a items, b start index, c start position ms).
package D1;

import java.util.List;

public class r_2 {
    public final List a;
    public final int b;
    public final long c;

    public r_2(List mediaItems, int startIndex, long startPositionMs) {
        a = mediaItems;
        b = startIndex;
        c = startPositionMs;
    }
}
