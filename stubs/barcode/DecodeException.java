// Stand-in for ZXing ChecksumException: carries com.google.zxing.ChecksumException as its cause.
package barcode;

import com.google.zxing.ChecksumException;

public class DecodeException extends Exception {
    public DecodeException(Throwable cause) {
        super(cause);
    }

    public static DecodeException create() {
        return new DecodeException(ChecksumException.getChecksumInstance());
    }
}
