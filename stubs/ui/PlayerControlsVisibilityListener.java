// Stand-in for Media3 PlayerView.ControllerVisibilityListener.
package ui;

public interface PlayerControlsVisibilityListener {
}
