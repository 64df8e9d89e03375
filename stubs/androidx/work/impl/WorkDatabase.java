// Stand-in for WorkManager's Room WorkDatabase: a SQLite file with the Preference and WorkSpec tables.
package androidx.work.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;

import room.BoundQuery;
import shared.WorkSpecStore;

public abstract class WorkDatabase {
    public final SQLiteDatabase db;

    protected WorkDatabase(Context context) {
        db = context.openOrCreateDatabase("androidx.work.workdb", 0, null);
        // Only these two narrow tables are created, unlike the Room WorkDatabase schema with its
        // many tables and WorkSpec columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS Preference (`key` TEXT NOT NULL PRIMARY KEY, long_value INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS WorkSpec (id TEXT NOT NULL PRIMARY KEY, worker_class_name TEXT NOT NULL, requires_network INTEGER NOT NULL DEFAULT 0)");
    }

    /** Room's assertNotMainThread. */
    public void b() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /** beginTransaction. */
    public void c() {
        db.beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void o() {
        db.setTransactionSuccessful();
    }

    /** endTransaction. */
    public void k() {
        db.endTransaction();
    }

    /** query. */
    public Cursor m(BoundQuery query, CancellationSignal signal) {
        return db.rawQuery(query.sql, query.args, signal);
    }

    public WorkSpecStore workSpecDao() {
        return new WorkSpecStore(this);
    }
}
