package model;

/**
 * A live, movie or series category, or a playlist group. For a group the name is also its url,
 * value and lock code, as those screens filter and lock by the group name.
 */
public class Category {
    public final String id;
    public final String name;
    public final String url;
    public final String value;
    public final String code;
    /** Whether opening the category shows an interstitial first; no source sets it, so none does. */
    public Boolean adRequired;

    public Category(String id, String name) {
        this.id = id;
        this.name = name;
        this.url = name;
        this.value = name;
        this.code = id.isEmpty() ? name : id;
    }
}
