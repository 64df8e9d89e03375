/*
 * The id is passed to the parent as its url too, so url and id always match.
 */
package models;

/** A selectable row with an id (a catch-up date: its label and yyyy-MM-dd id; "0" is not selectable). */
public class ChannelItem extends CategoryItem {
    public final String id;

    public ChannelItem(String name, String id) {
        super(name, id);
        this.id = id;
    }
}
