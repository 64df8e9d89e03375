// Stand-in for Media3 MediaItem.ClippingConfiguration.Builder.
package p0;

public class x_2 {
    public long a;
    public long b = Long.MIN_VALUE;
}
