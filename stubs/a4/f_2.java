// Stand-in for the UMP consent registry: q(context) gives the app's consent information and a() its
// consent status (0 unknown, 1 not required, 2 required, 3 obtained). No consent server is rebuilt,
// so a status never stored reads as "not required".
package a4;

import android.content.Context;
import android.content.SharedPreferences;

public final class f_2 {
    private static f_2 instance;
    private final SharedPreferences prefs;

    private f_2(Context context) {
        this.prefs = context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE);
    }

    public static synchronized f_2 q(Context context) {
        if (instance == null) {
            instance = new f_2(context.getApplicationContext());
        }
        return instance;
    }

    public int a() {
        // With nothing stored this gives 1 (not required); UMP reports 0 (unknown) then.
        return this.prefs.getInt("consent_status", 1);
    }
}
