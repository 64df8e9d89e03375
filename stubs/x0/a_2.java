// Stand-in for the Media3 AudioBecomingNoisyManager receiver: tells its listener (on its handler) when audio is
// becoming noisy, such as headphones being unplugged.
package x0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public class a_2 extends BroadcastReceiver {
    public final Object manager;
    public final Handler eventHandler;
    public final s_2 listener;

    public a_2(Object manager, Handler eventHandler, s_2 listener) {
        this.manager = manager;
        this.eventHandler = eventHandler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            // Media3 skips the call once the receiver is unregistered; this stub never does.
            eventHandler.post(listener::onAudioBecomingNoisy);
        }
    }
}
