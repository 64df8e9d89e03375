// Stand-in for AndroidX core ActivityRecreator.LifecycleCheckCallbacks: follows one activity while it is recreated.
package recreate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleWatcher implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;
    public boolean started;
    public boolean destroyed;

    public ActivityLifecycleWatcher(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (activity == currentActivity) {
            started = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * This callback is empty in this stub, while the AndroidX one queues a stop of the old
     * activity here once it has been destroyed.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity == currentActivity) {
            currentActivity = null;
            destroyed = true;
        }
    }
}
