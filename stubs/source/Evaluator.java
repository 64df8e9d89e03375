// Stand-in for Media3 MediaSource.MediaPeriodId: a period uid and window sequence number.
package source;

public class Evaluator {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public Evaluator(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
