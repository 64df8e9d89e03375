// Stand-in for Media3 ParsableByteArray: reads big-endian values from a byte array with a position and a limit.
// The array is reachable as both data and bytes (the names its callers use).
package media;

public class ParsableByteArray {
    public byte[] data;
    public byte[] bytes;
    public int position;
    public int limit;

    public ParsableByteArray() {
        this(CompatUtils.EMPTY_BYTES, 0);
    }

    public ParsableByteArray(int limit) {
        this(new byte[limit], limit);
    }

    public ParsableByteArray(byte[] data, int limit) {
        this.data = data;
        this.bytes = data;
        this.limit = limit;
    }

    /** Resets to a fresh array of the given size if the current one is too small, and sets the limit. */
    public void reset(int newLimit) {
        reset(newLimit, data.length < newLimit ? new byte[newLimit] : data);
    }

    /**
     * The limit comes first here, the reverse of Media3's reset(byte[], int). As there, the
     * position goes back to 0.
     */
    public void reset(int newLimit, byte[] newData) {
        data = newData;
        bytes = newData;
        limit = newLimit;
        position = 0;
    }

    public void resetTo(int newLimit, byte[] newData) {
        reset(newLimit, newData);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int newPosition) {
        if (newPosition < 0 || newPosition > limit) {
            throw new IllegalArgumentException("Position " + newPosition + " outside 0.." + limit);
        }
        position = newPosition;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readUnsignedInt24() {
        return (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    /** A 28-bit ID3 synchsafe integer: four bytes of seven bits each. */
    public int readSynchSafeInt() {
        return (readUnsignedByte() << 21) | (readUnsignedByte() << 14) | (readUnsignedByte() << 7) | readUnsignedByte();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
