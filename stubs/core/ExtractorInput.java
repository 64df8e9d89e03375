// Stand-in for Media3 ExtractorInput (DefaultExtractorInput): reads and peeks a stream; position is the read position,
// length the stream length (C.LENGTH_UNSET = -1 if unknown), peekPosition how far ahead of it bytes were peeked.
package core;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class ExtractorInput {
    public final InputStream in;
    public long position;
    public final long length;
    public int peekPosition;
    public byte[] peekBuffer = new byte[8192];
    public int peekLength;

    public ExtractorInput(InputStream in, long position, long length) {
        this.in = in;
        this.position = position;
        this.length = length;
    }

    /** Makes sure peekPosition + count bytes are buffered; false at end of input if allowed. */
    private boolean fillPeek(int count, boolean allowEndOfInput) throws IOException {
        int needed = peekPosition + count;
        if (needed > peekBuffer.length) {
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(needed, peekBuffer.length * 2));
        }
        while (peekLength < needed) {
            int read = in.read(peekBuffer, peekLength, needed - peekLength);
            if (read < 0) {
                if (allowEndOfInput && peekLength == peekPosition) {
                    return false;
                }
                throw new EOFException();
            }
            peekLength += read;
        }
        return true;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!fillPeek(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(peekBuffer, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) throws IOException {
        if (!fillPeek(length, allowEndOfInput)) {
            return false;
        }
        peekPosition += length;
        return true;
    }

    public void resetPeekPosition() {
        peekPosition = 0;
    }

    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        resetPeekPosition();
        if (!peekFully(target, offset, length, allowEndOfInput)) {
            return false;
        }
        skip(length);
        return true;
    }

    private void skip(int length) {
        System.arraycopy(peekBuffer, length, peekBuffer, 0, peekLength - length);
        peekLength -= length;
        peekPosition = 0;
        position += length;
    }
}
