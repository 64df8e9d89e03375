// Stand-in for AndroidX customview ViewDragHelper under its obfuscated name: n() sets the drag state.
package a0;

public class g {
    public int a;

    public void n(int state) {
        // Only stores the state; ViewDragHelper also reports a change to its callback.
        a = state;
    }
}
