// Stand-in for Firebase In-App Messaging's display: the message on screen and its dismiss listener.
package inapp;

public class InAppMessageManager {
    public Object activeMessage;
    public Object listener;

    // No message window is shown by this stand-in, so there is nothing to take off the screen.
    public void dismiss(Object message) {
    }
}
