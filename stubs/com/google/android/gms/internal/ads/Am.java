// Stand-in for the Play services ads offline buffered-ping database helper (D: its executor).
package com.google.android.gms.internal.ads;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Executor;

import offline.PingCallback;

public final class Am {
    public final Executor D = adsutil.AdsExecutors.secondary;

    // Hands the pings marked to send (event_state 1) to the callback and removes them.
    public static void g(SQLiteDatabase db, PingCallback callback) {
        try (Cursor cursor = db.query("offline_buffered_pings", new String[] {"url"}, "event_state = 1", null, null, null, null)) {
            while (cursor.moveToNext()) {
                callback.onPing(cursor.getString(0));
            }
        }
        db.delete("offline_buffered_pings", "event_state = 1", null);
    }
}
