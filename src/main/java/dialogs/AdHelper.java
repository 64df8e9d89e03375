/*
 * A modal spinner dialog: a bare ProgressBar on a transparent window. Neither the back key nor an
 * outside tap closes it, so a caller must call release to remove it.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/** The loading dialog a screen shows while it waits for the network or the database. */
public class AdHelper extends Dialog {

    public AdHelper(Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
        setCancelable(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void release() {
        dismiss();
    }
}
