/*
 * Immutable base of Channel, which passes its own icon as iconUrl.
 */
package models;

/** A stream row of the multi-screen and server lists: its name and icon url. */
public class StreamItem {
    public final String name;
    public final String iconUrl;

    public StreamItem(String name, String iconUrl) {
        this.name = name;
        this.iconUrl = iconUrl;
    }
}
