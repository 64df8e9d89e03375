// Stand-in for the Leanback window alignment pair of axes: first the main axis, second the cross axis.
package support;

public class AxisPair {
    public final Object first;
    public final Object second;

    public AxisPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
