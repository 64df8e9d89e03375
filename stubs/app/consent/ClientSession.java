// Stand-in for the Play services measurement service client: builds the app's client info and runs service calls on the worker.
package app.consent;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public class ClientSession extends InitializableComponent2 {
    public ClientSession(ConsentManager runtime) {
        super(runtime);
    }

    @Override
    public boolean isInitializationSkipped() {
        return false;
    }

    // The app instance id is made once and kept in the measurement preferences.
    public String getAppInstanceId() {
        Session session = getAudioSession();
        String id = session.prefs.getString("app_instance_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            session.prefs.edit().putString("app_instance_id", id).apply();
        }
        return id;
    }

    public ClientInfo buildClientInfo(boolean withInstanceId) {
        ConsentManager runtime = (ConsentManager) this.delegate;
        String packageName = runtime.getIdentity().getAppId();
        String versionName = null;
        long versionCode = 0L;
        try {
            PackageInfo info = runtime.context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = info.versionName;
            versionCode = info.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            getTrackGroups().error.log(packageName, "Package info not found");
        }
        return new ClientInfo(packageName, withInstanceId ? getAppInstanceId() : null, null, 0L, versionName, versionCode,
                0L, null, true, false, null, 0L, 0, true, false, null, null, 0L, null, null, "", null, false, 0L, 0, null, 0, 0L, null, null);
    }

    public void checkOnWorkerThread() {
        flushOutput();
    }

    public void checkInitialized() {
        ensureInitialized();
    }

    public ClientInfo getAppInfo(boolean withInstanceId) {
        return buildClientInfo(withInstanceId);
    }

    public void enqueue(Runnable task) {
        submit(task);
    }

    public void fetchInto(AtomicReference result) {
        fetchAsync(result);
    }

    // The client never binds a measurement service here, so there is no connection to drop or make again.
    public void resetConnection() {
    }

    public void reconnect() {
    }

    public void submit(Runnable task) {
        ((ConsentManager) this.delegate).taskExecutor.post(task);
    }

    public void fetchAsync(AtomicReference result) {
        submit(() -> {
            synchronized (result) {
                result.set(getAppInstanceId());
                result.notify();
            }
        });
    }
}
