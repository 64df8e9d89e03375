// Stand-in for the Play services ads activity-lifecycle listener (told when the app goes to the background or back).
package com.google.android.gms.internal.ads;

public interface s5_2 {
    void a(boolean inForeground);
}
