// Stand-in for Media3 ExtractorOutput: makes (and keeps) a track output per id.
package extractor;

import android.util.SparseArray;

public class OutputSink {
    public final SparseArray<SampleOutput> tracks = new SparseArray<>();

    public SampleOutput track(int id, int type) {
        SampleOutput output = tracks.get(id);
        if (output == null) {
            output = new SampleOutput(id, type);
            tracks.put(id, output);
        }
        return output;
    }
}
