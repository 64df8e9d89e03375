/*
 * Immutable; every field is a string kept as given, with no check on the URL.
 */
package models;

/** An entry of an M3U playlist: its title, logo, group and stream URL (stored as JSON under these names). */
public class PlaylistItem {
    public final String name;
    public final String logo;
    public final String group;
    public final String url;

    public PlaylistItem(String name, String logo, String group, String url) {
        this.name = name;
        this.logo = logo;
        this.group = group;
        this.url = url;
    }
}
