// Stand-in for ZXing's QR code writer: hands on to com.google.zxing.MultiFormatWriter at the code's natural size.
package qrcode;

import barcode.BarcodeFormat;
import barcode.WriterException;

import com.google.zxing.MultiFormatWriter;

import matrix.BitMatrix;

public class QrCodeEncoder {
    public final int kind;

    public QrCodeEncoder(int kind) {
        this.kind = kind;
    }

    public BitMatrix encode(String contents, BarcodeFormat format) throws WriterException {
        try {
            return new BitMatrix(new MultiFormatWriter().encode(contents, format.zxing(), 0, 0));
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e);
        }
    }
}
