// Stand-in for Media3 PlayerView.ControllerVisibilityListener: told when the controls show (0) or hide.
package ui;

public interface PlayerControlsVisibilityListener {
    void onControlsVisibilityChanged(int visibility);
}
