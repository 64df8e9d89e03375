// Stand-in for the Play services ads activity tracker: keeps the current activity (C) and the
// application (D), and tells its listeners when the app goes to the background, L ms after the last
// pause, or comes back.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class r5_2 implements Application.ActivityLifecycleCallbacks {
    public Activity C;
    public Application D;
    public boolean K;
    public long L;
    private final List<s5_2> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean foreground = true;
    private Runnable pending;

    public synchronized void a(s5_2 listener) {
        this.listeners.add(listener);
    }

    public synchronized void b(s5_2 listener) {
        this.listeners.remove(listener);
    }

    public synchronized void c(Activity activity) {
        if (activity != null && !activity.getClass().getName().startsWith("com.google.android.gms.ads")) {
            this.C = activity;
        }
    }

    private void tell(boolean inForeground) {
        ArrayList<s5_2> copy;
        synchronized (this) {
            if (this.foreground == inForeground) {
                return;
            }
            this.foreground = inForeground;
            copy = new ArrayList<>(this.listeners);
        }
        for (s5_2 listener : copy) {
            listener.a(inForeground);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        c(activity);
        if (this.pending != null) {
            this.handler.removeCallbacks(this.pending);
            this.pending = null;
        }
        tell(true);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        c(activity);
        this.pending = () -> tell(false);
        this.handler.postDelayed(this.pending, this.L);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        c(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        c(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        if (this.C == activity) {
            this.C = null;
        }
    }
}
