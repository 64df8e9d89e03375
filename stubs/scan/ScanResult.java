// Stand-in for ZXing Result (text, format, rawBytes, metadata): read from a com.google.zxing.Result.
package scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Map;

public class ScanResult {
    public final String text;
    public final BarcodeFormat format;
    public final byte[] rawBytes;
    public final Map metadata;

    public ScanResult(Result result) {
        this.text = result.getText();
        this.format = result.getBarcodeFormat();
        this.rawBytes = result.getRawBytes();
        this.metadata = result.getResultMetadata();
    }
}
