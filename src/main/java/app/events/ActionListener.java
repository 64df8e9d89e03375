/*
 * Single-method callback; each implementer decides which flag enableFlag sets.
 */
package app.events;

/** Switches a flag on (SwitchingHandler hands it to the app controller). */
public interface ActionListener {
    void enableFlag();
}
