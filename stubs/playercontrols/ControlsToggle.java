// Stand-in for the Media3 PlayerControlView hide runnable (setVisible).
package playercontrols;

public interface ControlsToggle {
    void setVisible(boolean visible);
}
