// Stand-in for Firebase In-App Messaging's display callbacks.
package app.inapp;

public interface DisplayCallbacks {
}
