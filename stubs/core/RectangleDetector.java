// Stand-in for ZXing WhiteRectangleDetector: hands on to com.google.zxing.common.detector.WhiteRectangleDetector.
package core;

import com.google.zxing.NotFoundException;
import com.google.zxing.common.detector.WhiteRectangleDetector;

import geometry.PointNotFoundException;

import grid.BitGrid;

public final class RectangleDetector {
    public final WhiteRectangleDetector detector;

    /**
     * Unlike ZXing, which throws NotFoundException when the image is too small, this stub throws
     * PointNotFoundException wrapping it.
     */
    public RectangleDetector(BitGrid image) throws PointNotFoundException {
        try {
            this.detector = new WhiteRectangleDetector(image.bits);
        } catch (NotFoundException e) {
            throw new PointNotFoundException(e);
        }
    }
}
