// Stand-in for zxing-android-embedded SourceData: a camera frame's raw YUV data with its size, image format and rotation.
package app.dispatch;

public class Keys {
    public final RawFrame raw;
    public final int format;
    public final int rotation;

    public Keys(byte[] data, int width, int height, int format, int rotation) {
        this.raw = new RawFrame(data, width, height);
        this.format = format;
        this.rotation = rotation;
    }

    /** The frame's bytes and size. */
    public static final class RawFrame {
        public final byte[] data;
        public final int width;
        public final int height;

        public RawFrame(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }
}
