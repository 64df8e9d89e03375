// Stand-in for a queued Play services measurement service call; no measurement service is bound here, so it is only logged.
package consent;

import android.os.Bundle;

import app.consent.ClientInfo;
import app.consent.ClientSession;

public final class ServiceRequest implements Runnable {
    public final ClientSession client;
    public final ClientInfo appInfo;
    public final Bundle params;
    public final int kind;

    public ServiceRequest(ClientSession client, ClientInfo appInfo, Bundle params, int kind) {
        this.client = client;
        this.appInfo = appInfo;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.client.getTrackGroups().verbose.log(this.appInfo.name, "No measurement service for the call of");
    }
}
