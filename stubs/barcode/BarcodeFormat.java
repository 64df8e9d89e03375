// Stand-in for ZXing BarcodeFormat: each value names com.google.zxing.BarcodeFormat's value of the same name.
package barcode;

public enum BarcodeFormat {
    /**
     * Only QR_CODE exists, unlike ZXing's many formats.
     */
    QR_CODE;

    public com.google.zxing.BarcodeFormat zxing() {
        return com.google.zxing.BarcodeFormat.valueOf(name());
    }
}
