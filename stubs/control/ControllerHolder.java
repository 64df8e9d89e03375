// Stand-in for the holder of a UI controller.
package control;

public class ControllerHolder {
    public final Controller controller;

    public ControllerHolder(Controller controller) {
        this.controller = controller;
    }
}
