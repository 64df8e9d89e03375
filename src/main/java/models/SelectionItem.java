/*
 * Immutable; highlighted is a boxed Boolean, so it can be null, and unboxing a null would throw.
 */
package models;

/** A tile of the access-type screen: title, icon and whether it is drawn highlighted. */
public class SelectionItem {
    public final String title;
    public final int iconRes;
    public final Boolean highlighted;

    public SelectionItem(String title, int iconRes, Boolean highlighted) {
        this.title = title;
        this.iconRes = iconRes;
        this.highlighted = highlighted;
    }
}
