// Stand-in for the Play services measurement connection to the install-referrer service: once bound, the request runs on the measurement worker.
package consent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.google.android.gms.internal.measurement.J_2;

public final class ReferrerConnection implements ServiceConnection {
    public final ReferrerService service;
    public final String packageName;

    public ReferrerConnection(ReferrerService service, String packageName) {
        this.service = service;
        this.packageName = packageName;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        this.service.bound = true;
        this.service.runtime.scheduler.post(new app.task.TaskRunnable(this, new J_2(binder), this));
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service.bound = false;
    }
}
