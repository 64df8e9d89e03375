/*
 * A no-argument navigation step invoked by NavigateClickListener after click handling.
 */
package app.ui.handler;

public interface NavigationCallback {
    void navigate();
}
