// Stand-in for the Play services AppSet ID daily job (kind 12): clears an app set id that has not
// been used for 390 days.
package jobs;

import android.content.Context;
import android.content.SharedPreferences;

import app.setid.DialogManager;

public final class PeriodicJob implements Runnable {
    public final int kind;
    public final DialogManager owner;

    public PeriodicJob(int kind, DialogManager owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.kind != 12) {
            return;
        }
        SharedPreferences prefs = DialogManager.getAppSetPreferences((Context) this.owner.first);
        long lastUsed = prefs.getLong("app_set_id_last_used_time", -1L);
        if (lastUsed != -1L && System.currentTimeMillis() > lastUsed + 33696000000L) {
            prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").remove("app_set_id_creation_time").commit();
        }
    }
}
