// Stand-in for Media3 Metadata.
package p0;

public class M {
}
