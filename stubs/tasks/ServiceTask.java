// Stand-in for the Play services measurement service call that fetches stored items for the app; no service holds any here.
package tasks;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import app.consent.ClientInfo;
import app.consent.ClientSession;

public final class ServiceTask implements Runnable {
    public final AtomicReference result;
    public final Bundle params;

    public ServiceTask(ClientSession session, AtomicReference result, ClientInfo clientInfo, Bundle params, int kind, boolean wait) {
        this.result = result;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (this.result) {
            this.result.set(new ArrayList<>());
            this.result.notify();
        }
    }
}
