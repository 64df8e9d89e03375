// Stand-in for the Play services measurement SQLite store: raw events, default event parameters and user attributes, on the device.
package app.consent;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.e1_2;

import java.util.ArrayList;
import java.util.List;

import model.EventData;
import support.LoggingComponent;

public class EventStore extends InitializableComponent {
    public final ConsentManager runtime;
    private final SQLiteOpenHelper helper;
    private final LoggingComponent utils;

    public EventStore(MeasurementContext context) {
        super(context);
        this.runtime = context.runtime;
        this.utils = new LoggingComponent(this.runtime.appLogger);
        this.helper = new SQLiteOpenHelper(this.runtime.context, "google_app_measurement.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE raw_events (app_id TEXT NOT NULL, name TEXT NOT NULL, timestamp INTEGER NOT NULL, metadata_fingerprint INTEGER NOT NULL, data BLOB NOT NULL, realtime INTEGER)");
                db.execSQL("CREATE TABLE default_event_params (app_id TEXT NOT NULL PRIMARY KEY, parameters BLOB NOT NULL)");
                db.execSQL("CREATE TABLE user_attributes (app_id TEXT NOT NULL, origin TEXT, name TEXT NOT NULL, set_timestamp INTEGER NOT NULL, value BLOB)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public SQLiteDatabase getWritableDatabase() {
        return this.helper.getWritableDatabase();
    }

    // The store is used from the measurement worker only; this stand-in has no other thread to guard against.
    public void checkWorkerThread() {
    }

    public AppLogger getLogger() {
        return this.runtime.appLogger;
    }

    public EventProcessor getParamHelper() {
        return this.runtime.eventProcessor;
    }

    public LoggingComponent getUtils() {
        return this.utils;
    }

    public void insertRawEvent(EventData event, boolean realtime) {
        ContentValues values = new ContentValues();
        values.put("app_id", event.appId);
        values.put("name", event.name);
        values.put("timestamp", Long.valueOf(event.timestamp));
        // Always 0 in this stub, whereas Play services writes the fingerprint of the event's
        // metadata row, which is stored separately.
        values.put("metadata_fingerprint", Long.valueOf(0L));
        values.put("data", this.utils.buildEventProto(event).c());
        values.put("realtime", Integer.valueOf(realtime ? 1 : 0));
        getWritableDatabase().insert("raw_events", null, values);
    }

    public void saveDefaultEventParams(String appId, Bundle params) {
        ContentValues values = new ContentValues();
        values.put("app_id", appId);
        values.put("parameters", e1_2.of("dep", 0L, 0L, params).c());
        getWritableDatabase().insertWithOnConflict("default_event_params", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteDefaultEventParams(String appId) {
        getWritableDatabase().delete("default_event_params", "app_id=?", new String[]{appId});
    }

    // User attributes of an app from one origin whose names start with the given prefix.
    public List<UserAttributeRecord> queryValue(String appId, String origin, String namePrefix) {
        List<UserAttributeRecord> records = new ArrayList<>();
        try (Cursor cursor = getWritableDatabase().query("user_attributes", new String[]{"origin", "name", "set_timestamp", "value"},
                "app_id=? and origin=? and name like ?", new String[]{appId, origin == null ? "" : origin, (namePrefix == null ? "" : namePrefix) + "%"},
                null, null, "rowid")) {
            while (cursor.moveToNext()) {
                records.add(new UserAttributeRecord(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getString(3)));
            }
        }
        return records;
    }

    public List<UserAttributeRecord> queryValues(String appId, String origin, String namePrefix) {
        return queryValue(appId, origin, namePrefix);
    }
}
