// Stand-in for Media3 MediaSessionLegacyStub: the MediaSessionCompat it drives, a controller for it (controller.impl),
// and the handler told when the session player changes.
package app.dispatch2;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;

public class LegacyStub {
    public final android.support.v4.media.session.q_2 sessionCompat;
    public final ControllerCompat controller;
    public final CallbackHandler callbackHandler = new CallbackHandler();

    public LegacyStub(Context context, String tag) {
        sessionCompat = new android.support.v4.media.session.q_2(context, tag);
        controller = new ControllerCompat(new android.support.v4.media.session.f_2(
                new MediaController(context, sessionCompat.a.a.getSessionToken())));
    }

    /** AndroidX MediaControllerCompat: its implementation. */
    public static class ControllerCompat {
        public final Object impl;

        public ControllerCompat(Object impl) {
            this.impl = impl;
        }
    }

    /** Media3 MediaSessionLegacyStub.ControllerLegacyCbForBroadcast: keeps the current session player. */
    public static class CallbackHandler {
        public SessionPlayer player;

        public void onPlayerChanged(int sequence, SessionPlayer newPlayer) throws RemoteException {
            player = newPlayer;
        }
    }
}
