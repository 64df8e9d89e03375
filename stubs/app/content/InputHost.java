// Stand-in for AndroidX InputContentInfoCompat under a renamed name: content holds the implementation.
package app.content;

public class InputHost {
    public Object content;

    public InputHost(Object content) {
        this.content = content;
    }
}
