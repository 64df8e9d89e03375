/*
 * Two plain mutable flags with no synchronization; callers decide what locked blocks.
 */
package toggle;

/** An on/off state that a lock can hold off. */
public final class ToggleState {
    public boolean on;
    public boolean locked;
}
