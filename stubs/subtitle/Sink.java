// Stand-in for Media3 text Subtitle interface (cues, event times).
package subtitle;

import java.util.List;

/** Names as BundleBuilder implements them: listFor = getCues, sign = getNextEventTimeIndex, checkZero = getEventTime, typeCode = getEventTimeCount. */
public interface Sink {
    List listFor(long timeUs);

    int sign(long timeUs);

    long checkZero(int index);

    int typeCode();
}
