// Stand-in for ZXing ReedSolomonException (the decoder that throws it lives in BundleBuilder).
package app.holder;

public class ReedSolomonException extends Exception {
    public ReedSolomonException(String message) {
        super(message);
    }
}
