/*
 * Adds no fields; name and url live in ListEntry.
 */
package models;

/** A server offered at sign-in (or a blocked one): its name and base URL. */
public class CategoryItem extends ListEntry {
    public CategoryItem(String name, String url) {
        super(name, url);
    }
}
