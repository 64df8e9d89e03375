// Stand-in for the AndroidX core holder of a font callback: callback gets the typeface.
package fontholders;

public class CallbackHolder {
    public Object callback;

    public CallbackHolder(Object callback) {
        this.callback = callback;
    }
}
