// Stand-in for Media3 Format (the same class as format.Format).
package app.media;

public class Descriptor extends format.Format {
    public Descriptor(format.FormatBuilder builder) {
        super(builder);
    }
}
