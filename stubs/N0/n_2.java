// Stand-in for Media3 ExoPlayer.Builder supplier lambdas (kind 1 track selector, 2 media source factory, 3 renderers factory): get() hands the value on.
package N0;

public class n_2 {
    public final int kind;
    public final Object value;

    public n_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
