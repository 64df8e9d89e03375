// Stand-in for the Media3 PS extractor helper: the big-endian int at a position of a byte array.
package scan;

public class ByteScanner {
    public static int readInt(int position, byte[] bytes) {
        return (bytes[position] & 0xFF) << 24 | (bytes[position + 1] & 0xFF) << 16 | (bytes[position + 2] & 0xFF) << 8
                | (bytes[position + 3] & 0xFF);
    }
}
