// Stand-in for the Play services measurement service call that answers the app instance id to a receiver.
package app.consent;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.S_2;

public final class UploadTask implements Runnable {
    public final ClientSession session;
    public final ClientInfo clientInfo;
    public final S_2 receiver;

    public UploadTask(ClientSession session, ClientInfo clientInfo, S_2 receiver) {
        this.session = session;
        this.clientInfo = clientInfo;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Bundle result = new Bundle();
        result.putString("r", this.session.getAppInstanceId());
        try {
            this.receiver.c0(result);
        } catch (RemoteException e) {
            this.session.getTrackGroups().error.log(e, "Failed to get app instance id");
        }
    }
}
