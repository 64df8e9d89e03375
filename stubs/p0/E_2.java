// Stand-in for Media3 MediaItem.RequestMetadata (F = empty).
package p0;

public class E_2 {
    public static final E_2 F = new E_2();
}
