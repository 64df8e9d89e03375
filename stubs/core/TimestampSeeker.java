// Stand-in for Media3 BinarySearchSeeker.TimestampSeeker: finds the byte position of a timestamp in a window of the input.
package core;

import java.io.IOException;

public interface TimestampSeeker {
    TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;

    void onSeekFinished();
}
