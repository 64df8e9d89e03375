// Stand-in for the Play services measurement activity tracker: follows which activity is on screen.
package consent;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.consent.ConsentManager;

public final class AppLifecycle implements Application.ActivityLifecycleCallbacks {
    public final ConsentManager runtime;
    public volatile String currentScreen;

    public AppLifecycle(ConsentManager runtime) {
        this.runtime = runtime;
    }

    public void register() {
        if (this.runtime.context instanceof Application) {
            ((Application) this.runtime.context).registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentScreen = activity.getClass().getSimpleName();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.runtime.preferences.lastPauseTime.set(this.runtime.clock.currentTimeMillis());
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
