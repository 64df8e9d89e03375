// Stand-in for a Firebase In-App Messaging field filled from a deferred provider.
package app.inapp;

public class ValueHolder {
    public Object value;
}
