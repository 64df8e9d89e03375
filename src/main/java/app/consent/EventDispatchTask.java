/*
 * Holds the arguments of one event so it can be dispatched later on whatever thread runs it. run
 * passes every field unchanged to the owner's dispatchEvent.
 */
package app.consent;

import android.os.Bundle;

public final class EventDispatchTask implements Runnable {
    public final String name;
    public final String origin;
    public final EventController owner;
    public final Bundle params;
    public final boolean isBackground;
    public final boolean isInternal;
    public final boolean isRealtime;
    public final long timestamp;

    /**
     * The parameters after owner are in the same order that run hands them to dispatchEvent.
     */
    public EventDispatchTask(EventController owner, String name, String origin, long timestamp, Bundle params, boolean isBackground, boolean isInternal, boolean isRealtime) {
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
        // The Bundle is kept by reference, so changes made to it before run executes reach
        // dispatchEvent.
        this.params = params;
        this.isBackground = isBackground;
        this.isInternal = isInternal;
        this.isRealtime = isRealtime;
        this.owner = owner;
    }

    @Override
    public final void run() {
        String eventName = this.name;
        Bundle eventParams = this.params;
        boolean background = this.isBackground;
        boolean internal = this.isInternal;
        this.owner.dispatchEvent(eventName, this.origin, this.timestamp, eventParams, background, internal, this.isRealtime);
    }
}
