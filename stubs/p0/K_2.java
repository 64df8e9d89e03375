// Stand-in for Media3 MediaMetadata (k0 = empty).
package p0;

public class K_2 {
    public static final K_2 k0 = new K_2();
}
