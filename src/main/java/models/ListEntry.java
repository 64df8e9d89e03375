/*
 * The name is passed up as the tab title, so title and name always match.
 */
package models;

/** A row of the sign-in server list: name (its tab title) and base URL. */
public class ListEntry extends TabItem {
    public final String name;
    public final String url;

    public ListEntry(String name, String url) {
        super(name);
        this.name = name;
        this.url = url;
    }
}
