// Stand-in for Media3 BinarySearchSeeker.TimestampSearchResult (type 0 found, -1 target before the range,
// -2 target after it, -3 no result).
package core;

public class TimestampSearchResult {
    public static final TimestampSearchResult NO_RESULT = new TimestampSearchResult(-3, -9223372036854775807L, -1);

    public final int type;
    public final long timestampToUpdate;
    public final long bytePositionToUpdate;

    public TimestampSearchResult(int type, long timestampToUpdate, long bytePositionToUpdate) {
        this.type = type;
        this.timestampToUpdate = timestampToUpdate;
        this.bytePositionToUpdate = bytePositionToUpdate;
    }
}
