// Stand-in for Media3 ParsableByteArray (the same class as media.ParsableByteArray).
package media;

public class ByteScanner extends ParsableByteArray {
    public ByteScanner() {
    }

    public ByteScanner(int limit) {
        super(limit);
    }
}
