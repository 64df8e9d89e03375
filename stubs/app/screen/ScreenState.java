// Stand-in for the Play services ads screen state (whether the user is present).
package app.screen;

public final class ScreenState {
    public volatile boolean userPresent = true;
}
