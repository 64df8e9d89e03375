/*
 * Built from just an id and a name; every other text field copies the name.
 */
package model;

/**
 * A live, movie or series category, or a playlist group. For a group the name is also its url and
 * value, as those screens filter by the group name; the name is the lock code, as the parental lock
 * goes by the words in it.
 */
public class Category {
    public final String id;
    public final String name;
    public final String url;
    public final String value;
    public final String code;
    /** Whether opening the category shows an interstitial first; no source sets it, so none does. */
    public Boolean adRequired;

    /**
     * Example: id "7" and name "Kids" give url, value and code all equal to "Kids", and adRequired
     * stays null.
     */
    public Category(String id, String name) {
        this.id = id;
        this.name = name;
        this.url = name;
        this.value = name;
        this.code = name;
    }
}
