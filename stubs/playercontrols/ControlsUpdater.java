// Stand-in for the Media3 PlayerControlView progress updater (update).
package playercontrols;

public interface ControlsUpdater {
    void update();
}
