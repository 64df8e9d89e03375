// Stand-in for Firebase In-App Messaging's display controller: the display and the message it shows.
package inapp;

public class InAppMessageController {
    public final InAppMessageManager manager;
    public final Object message;

    public InAppMessageController(InAppMessageManager manager, Object message) {
        this.manager = manager;
        this.message = message;
    }
}
