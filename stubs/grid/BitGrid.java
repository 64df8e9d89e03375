// Stand-in for ZXing BitMatrix under the name the detector code uses: the same matrix as matrix.BitMatrix.
package grid;

import matrix.BitMatrix;

public class BitGrid extends BitMatrix {
    public BitGrid(com.google.zxing.common.BitMatrix bits) {
        super(bits);
    }
}
