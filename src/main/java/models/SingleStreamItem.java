/*
 * Immutable; id, title and url are stored as given, without checks.
 */
package models;

/** A saved single stream URL with its title. */
public class SingleStreamItem {
    public final String id;
    public final String title;
    public final String url;

    public SingleStreamItem(String id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }
}
