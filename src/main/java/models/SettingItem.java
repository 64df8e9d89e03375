/*
 * Immutable; icon is an int, and the other two fields are strings kept as given.
 */
package models;

/** A row of the settings menu: title, icon and an extra text (the cache size). */
public class SettingItem {
    public final String title;
    public final int icon;
    public final String extra;

    public SettingItem(String title, int icon, String extra) {
        this.title = title;
        this.icon = icon;
        this.extra = extra;
    }
}
