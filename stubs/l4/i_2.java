// Stand-in for the R8-named Play services measurement upload-service SQLite store (trigger URIs).
package l4;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.consent.W_2;
import app.consent.n1_2;

public final class i_2 extends W_2 {
    public final Object D;
    private final SQLiteOpenHelper helper;

    public i_2(n1_2 host) {
        super(host);
        this.D = host.runtime;
        this.helper = new SQLiteOpenHelper(host.context, "google_app_measurement_upload.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE trigger_uris (app_id TEXT NOT NULL, trigger_uri TEXT NOT NULL, timestamp_millis INTEGER NOT NULL, source INTEGER NOT NULL)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public SQLiteDatabase R0() {
        return this.helper.getWritableDatabase();
    }

    // Opens the store, creating its tables on first use.
    public void U1() {
        R0();
    }

    public boolean v1() {
        return DatabaseUtils.queryNumEntries(R0(), "trigger_uris") > 0;
    }
}
