// Stand-in for Media3 MediaItem.LiveConfiguration.
package p0;

public class C_2 {
    public final long a;

    public C_2(B0.t_2 builder) {
        a = builder.a;
    }
}
