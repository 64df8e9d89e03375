// Stand-in for Media3 MediaSource.MediaPeriodId (the same class as source.Evaluator).
package source;

public class PeriodId extends Evaluator {
    public PeriodId(Object periodUid, long windowSequenceNumber) {
        super(periodUid, windowSequenceNumber);
    }
}
