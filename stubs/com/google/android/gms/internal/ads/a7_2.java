// Stand-in for a Play services ads flag: a key and its default, overridden by the "google_ads_flags"
// preferences once d7_2.a(context) has loaded them.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class a7_2 {
    public final String key;
    public final Object def;

    public a7_2(String key, Object def) {
        this.key = key;
        this.def = def;
    }

    // The flag's current value.
    public Object s() {
        SharedPreferences prefs = d7_2.prefs;
        if (prefs == null || !prefs.contains(this.key)) {
            return this.def;
        }
        if (this.def instanceof Boolean) {
            return prefs.getBoolean(this.key, (Boolean) this.def);
        }
        if (this.def instanceof Long) {
            return prefs.getLong(this.key, (Long) this.def);
        }
        if (this.def instanceof Integer) {
            return prefs.getInt(this.key, (Integer) this.def);
        }
        return prefs.getString(this.key, String.valueOf(this.def));
    }
}
