// Stand-in for zxing-android-embedded BarcodeResult: the decoded result and the frame it came from.
package app.dispatch;

import scan.ScanResult;

public class CaptureFrame {
    public final ScanResult result;
    public final Keys source;

    public CaptureFrame(ScanResult result, Keys source) {
        this.result = result;
        this.source = source;
    }
}
