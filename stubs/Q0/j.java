// Stand-in for Media3 DefaultTrackSelector.Parameters (built from the builder).
package Q0;

public class j {
    public final int v;
    public final String w;

    public j(i_2 builder) {
        v = builder.v;
        w = builder.w;
    }
}
