// Stand-in for Media3 TrackOutput: receives a track's format (and samples).
package extractor;

public class SampleOutput {
    public final int id;
    public final int type;
    public format.Format format;

    public SampleOutput(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public void format(format.Format newFormat) {
        format = newFormat;
    }
}
