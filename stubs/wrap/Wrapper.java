// Stand-in for an R8-merged value holder (ZXing capture handler's saved callback, RTSP setup response, FCM store): kind and value.
package wrap;

public final class Wrapper {
    public final int kind;
    public final Object value;

    public Wrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
