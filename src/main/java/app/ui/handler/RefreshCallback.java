/*
 * A no-argument action that RefreshClickListener runs alongside its click handling.
 */
package app.ui.handler;

public interface RefreshCallback {
    void perform();
}
