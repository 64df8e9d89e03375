// Stand-in for Media3 Timeline.
package p0;

public class h0_2 {
}
