/*
 * Immutable trio of strings; NotificationItem reuses value as its message.
 */
package models;

/** A text row with a button: title, text and the button's label. */
public class DetailItem {
    public final String title;
    public final String value;
    public final String buttonLabel;

    public DetailItem(String title, String value, String buttonLabel) {
        this.title = title;
        this.value = value;
        this.buttonLabel = buttonLabel;
    }
}
