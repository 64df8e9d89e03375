// Stand-in for Media3 VideoFrameReleaseHelper.DisplayHelper: registers a listener for the display refresh rate.
package display;

public interface DisplayRegistry {
    void register(app.ui.callbacks.SwitchingHandler listener);
}
