/*
 * A single no-argument action, run by ActionCallbackClickListener after its click handling.
 */
package app.ui.handler;

public interface ActionCallback {
    void perform();
}
