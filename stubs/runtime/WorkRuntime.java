// Stand-in for WorkManager WorkManagerImpl: the process-wide work database and constraint trackers.
package runtime;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import tracking.TrackerGroup;

public final class WorkRuntime {
    private static WorkRuntime instance;
    public final WorkDatabase database;
    public final TrackerGroup trackers;

    private WorkRuntime(Context context) {
        database = new WorkDatabase_Impl(context);
        trackers = new TrackerGroup(context);
    }

    public static synchronized WorkRuntime getInstance(Context context) {
        // Always initializes lazily; WorkManagerImpl throws unless initialized or the app provides
        // a configuration.
        if (instance == null) {
            instance = new WorkRuntime(context.getApplicationContext());
        }
        return instance;
    }
}
