// Stand-in for Media3 MediaItem.ClippingProperties (built from the clipping builder).
package p0;

public class z_2 {
    public final long a;
    public final long b;

    public z_2(x_2 builder) {
        a = builder.a;
        b = builder.b;
    }
}
