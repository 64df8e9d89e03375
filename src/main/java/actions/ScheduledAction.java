/*
 * Pairs a listener with the value it is to receive and registers itself in its Owner's pending set
 * as soon as it is constructed. The Owner's set therefore holds every action made for it until
 * something removes it. done starts false.
 */
package actions;

import java.util.HashSet;
import java.util.Set;

/** A one-shot action waiting in its owner's pending set; done once its listener has had the value. */
public final class ScheduledAction {
    public boolean done;
    public final ActionListener listener;
    public final Object value;
    public final Owner owner;

    public ScheduledAction(Owner owner, ActionListener listener, Object value) {
        this.owner = owner;
        this.listener = listener;
        this.value = value;
        // Registration happens inside the constructor, so the action is in the set before the
        // caller holds it. equals is not overridden, so the HashSet tells actions apart by
        // identity.
        owner.pending.add(this);
    }

    /** Keeps the actions that have not run yet. */
    public static final class Owner {
        public final Set<ScheduledAction> pending = new HashSet<>();
    }
}
