// Stand-in for Firebase Analytics: one measurement runtime per process; events stay on the device, no server is reached.
package com.google.firebase.analytics;

import android.content.Context;

import app.consent.ConsentManager;

public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;
    public final ConsentManager runtime;

    private FirebaseAnalytics(Context context) {
        this.runtime = new ConsentManager(context, null);
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(context);
                }
            }
        }
        return instance;
    }
}
