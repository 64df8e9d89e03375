/*
 * Extends NotificationHolder with four view fields that the constructor never looks up. They stay
 * null until they are assigned from outside, so using them earlier throws NullPointerException.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

/** Holder of a detail row: title, text and a button; ItemAdapter fills in the views. */
public class DetailHolder extends NotificationHolder {
    public TextView aboutText;
    public TextView clickableText;
    public TextView buttonText;
    public View buttonLayout;

    public DetailHolder(View itemView) {
        super(itemView);
    }
}
