// Stand-in for the Play services ads database task (runs against the open database).
package com.google.android.gms.internal.ads;

public interface rd {
    Object executeDatabaseTask(Object db);
}
