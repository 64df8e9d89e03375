/*
 * A plain holder with public mutable fields: the constructor sets activity and callback, and
 * dialog stays null until assigned.
 */
package controls;

/** The live player's channel-list dialog: the player screen, the dialog on screen and the controls that act on a pick. */
public class DialogManager {
    public Object activity;
    public Object dialog;
    public Object callback;

    public DialogManager(Object activity, Object callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
