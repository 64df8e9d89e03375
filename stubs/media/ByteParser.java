// Stand-in for Media3 ParsableByteArray (the same class as media.ParsableByteArray).
package media;

public class ByteParser extends ParsableByteArray {
    public ByteParser() {
    }

    public ByteParser(int limit) {
        super(limit);
    }
}
