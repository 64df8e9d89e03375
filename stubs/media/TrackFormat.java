// Stand-in for Media3 Format (the same class as format.Format).
package media;

public class TrackFormat extends format.Format {
    public TrackFormat(format.FormatBuilder builder) {
        super(builder);
    }
}
