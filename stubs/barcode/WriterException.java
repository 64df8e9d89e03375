// Stand-in for ZXing WriterException: carries com.google.zxing.WriterException as its cause.
package barcode;

public class WriterException extends Exception {
    public WriterException(Throwable cause) {
        super(cause);
    }
}
