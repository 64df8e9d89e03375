// Stand-in for the OneSignal SDK: keeps the app id and context; no push server is reached and nothing is delivered.
package com.onesignal.internal;

import android.content.Context;

public final class OneSignalImp {
    public Context context;
    public String appId;
    public boolean isInitialized;

    public boolean initWithContext(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        this.isInitialized = true;
        return true;
    }
}
