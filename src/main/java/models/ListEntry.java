package models;

/** A row of the sign-in server list: name and base URL. */
public class ListEntry {
    public final String name;
    public final String url;

    public ListEntry(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
