/*
 * Receives the result of one report request. target must be the PreferenceBatch that sent it,
 * since onResult casts it and reads its activity.
 */
package result;

import android.app.Activity;
import android.widget.Toast;
import galtabex.tvzita.R;
import prefs.PreferenceBatch;

/** Kind 16: the answer of a report sent to the panel ("1" on success); the report dialog closes on success. */
public class ResultCallback {
    public final int kind;
    public final Object target;

    public ResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void onResult(String status) {
        PreferenceBatch batch = (PreferenceBatch) target;
        Activity activity = (Activity) batch.activity;
        // Nothing is shown on a finishing screen; status must be non-null.
        if (activity.isFinishing()) return;
        if (status.equals("1")) {
            Toast.makeText(activity, activity.getString(R.string.report_sent), Toast.LENGTH_SHORT).show();
            // Only success closes the dialog, so after a failed report it stays open with the
            // typed reason.
            batch.reload();
        } else {
            Toast.makeText(activity, activity.getString(R.string.report_failed), Toast.LENGTH_SHORT).show();
        }
    }
}
