/*
 * Immutable; host is a second name for url and always holds the same string. type is kept as
 * given.
 */
package models;

/** An account registered for this device on the panel: type, user name, password and server URL. */
public class DeviceUser {
    public final String type;
    public final String username;
    public final String password;
    public final String url;
    public final String host;

    public DeviceUser(String type, String username, String password, String url) {
        this.type = type;
        this.username = username;
        this.password = password;
        this.url = url;
        this.host = url;
    }
}
