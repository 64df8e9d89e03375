/*
 * Immutable base of the list-entry types, whose name becomes this title.
 */
package models;

/** A tab row: its title. */
public class TabItem {
    public final String title;

    public TabItem(String title) {
        this.title = title;
    }
}
