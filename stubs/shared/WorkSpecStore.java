// Stand-in for WorkManager WorkSpecDao: reads work specs from the work database.
package shared;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase;

public final class WorkSpecStore {
    public final WorkDatabase database;

    public WorkSpecStore(WorkDatabase database) {
        this.database = database;
    }

    public WorkSpecRecord getWorkSpec(String id) {
        // WorkManager's WorkSpec table stores the network need as required_network_type, not as a
        // requires_network column.
        try (Cursor cursor = database.db.rawQuery("SELECT id, worker_class_name, requires_network FROM WorkSpec WHERE id=?", new String[] {id})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new WorkSpecRecord(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0);
        }
    }
}
