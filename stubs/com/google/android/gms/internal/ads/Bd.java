// Stand-in for the Play services ads video event reporter (c: sends an event with key/value pairs).
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.Arrays;

public final class Bd {
    public void c(String event, String... keyValues) {
        Log.d("Ads", "video event " + event + " " + Arrays.toString(keyValues));
    }
}
