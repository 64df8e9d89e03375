// Stand-in for ZXing BitMatrix (width, height, get): hands on to com.google.zxing.common.BitMatrix.
package matrix;

public class BitMatrix {
    public final com.google.zxing.common.BitMatrix bits;
    public final int width;
    public final int height;

    public BitMatrix(com.google.zxing.common.BitMatrix bits) {
        this.bits = bits;
        this.width = bits.getWidth();
        this.height = bits.getHeight();
    }

    public boolean get(int x, int y) {
        return bits.get(x, y);
    }
}
