// Stand-in for Firebase In-App Messaging's display callback: clears the message overlay.
package display;

public interface Callback {
    void clearOverlay();
}
