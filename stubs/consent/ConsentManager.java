// Stand-in for the OneSignal static facade: the SDK instance and its notifications manager (permission requests).
package consent;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;

import com.onesignal.internal.OneSignalImp;

import lazyinit.LazyHolder;

public final class ConsentManager {
    public static final LazyHolder instanceHolder = new LazyHolder(OneSignalImp::new);
    private static final ConsentManager notifications = new ConsentManager();

    public static ConsentManager getInstance() {
        return notifications;
    }

    // No prompt is shown here; the callback gets whether the app may already post notifications.
    public void requestPermission(boolean fallbackToSettings, ConsentRequestCallback callback) {
        // fallbackToSettings goes unused here, while OneSignal can send the user to notification
        // settings after an earlier denial.
        OneSignalImp sdk = (OneSignalImp) instanceHolder.getValue();
        boolean granted = sdk.context != null && (Build.VERSION.SDK_INT < 33
                || sdk.context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
        callback.resumeWith(Boolean.valueOf(granted));
    }
}
