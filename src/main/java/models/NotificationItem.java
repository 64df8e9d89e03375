/*
 * message repeats the parent's value field, so both always hold the same text.
 */
package models;

/** A notification from the panel: its title and its message (an HTML page or a link). */
public class NotificationItem extends DetailItem {
    public final String message;

    public NotificationItem(String title, String message, String buttonLabel) {
        super(title, message, buttonLabel);
        this.message = message;
    }
}
