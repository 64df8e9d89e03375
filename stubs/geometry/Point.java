// Stand-in for ZXing ResultPoint with public x and y: extends com.google.zxing.ResultPoint.
package geometry;

import com.google.zxing.ResultPoint;

public class Point extends ResultPoint {
    public final float x;
    public final float y;

    public Point(float x, float y) {
        super(x, y);
        this.x = x;
        this.y = y;
    }
}
