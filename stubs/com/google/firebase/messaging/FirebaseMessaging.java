// Stand-in for Firebase Cloud Messaging: no push server or Play services here, so no token is ever issued.
package com.google.firebase.messaging;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.messaging.MessagingClient;

public class FirebaseMessaging {
    // The token store.
    public static wrap.Wrapper k;
    private static final ScheduledExecutorService syncExecutor = Executors.newSingleThreadScheduledExecutor();
    public final Context b;

    public FirebaseMessaging(Context context) {
        this.b = context.getApplicationContext();
    }

    // Blocking token fetch.
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }

    // Runs the sync task after the delay, in seconds.
    public static void b(MessagingClient syncTask, long delaySeconds) {
        syncExecutor.schedule(syncTask, delaySeconds, TimeUnit.SECONDS);
    }
}
