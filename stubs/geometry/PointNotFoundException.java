// Stand-in for ZXing NotFoundException: carries com.google.zxing.NotFoundException as its cause.
package geometry;

public class PointNotFoundException extends Exception {
    public PointNotFoundException(Throwable cause) {
        super(cause);
    }
}
