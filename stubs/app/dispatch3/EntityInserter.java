// Stand-in for AndroidX Room EntityInsertionAdapter of WorkManager's DAOs: writes a row, replacing one with the same key.
package app.dispatch3;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;

/**
 * Writes every entity as a Preference row, whatever kind is; each Room adapter writes only its own
 * entity.
 */
public class EntityInserter {
    public final WorkDatabase database;
    public final int kind;

    public EntityInserter(WorkDatabase database, int kind) {
        this.database = database;
        this.kind = kind;
    }

    public void insert(Object entity) {
        PreferenceEntry entry = (PreferenceEntry) entity;
        ContentValues values = new ContentValues();
        values.put("`key`", entry.key);
        values.put("long_value", entry.longValue);
        database.db.insertWithOnConflict("Preference", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }
}
