// Stand-in for Firebase In-App Messaging's TriggeringCondition: a fixed trigger or an analytics event name.
package app.inapp.trigger;

public class TriggerCondition {
    public enum Trigger {
        UNKNOWN_TRIGGER, APP_LAUNCH, ON_FOREGROUND
    }

    public static final class Event {
        public final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return this.name;
        }
    }

    public final Trigger trigger;
    public final Event event;

    /**
     * Sets both parts, unlike the proto oneof; a null trigger stays null.
     */
    public TriggerCondition(Trigger trigger, String eventName) {
        this.trigger = trigger;
        this.event = new Event(eventName == null ? "" : eventName);
    }

    public Trigger getTrigger() {
        return this.trigger;
    }

    public Event getEvent() {
        return this.event;
    }
}
