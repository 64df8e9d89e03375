// Stand-in for WorkManager's Room-generated WorkDatabase_Impl.
package androidx.work.impl;

import android.content.Context;

public final class WorkDatabase_Impl extends WorkDatabase {
    public WorkDatabase_Impl(Context context) {
        super(context);
    }
}
