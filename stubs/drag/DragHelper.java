// Stand-in for AndroidX customview ViewDragHelper under a renamed name: its drag state (1 dragging).
package drag;

public class DragHelper {
    public int state;

    public boolean isDragging() {
        return state == 1;
    }
}
