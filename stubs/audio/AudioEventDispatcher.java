// Stand-in for Media3 AudioRendererEventListener.EventDispatcher: the handler events are posted on, and the listener.
package audio;

import android.os.Handler;

public class AudioEventDispatcher {
    public final Object handler;
    public final Object listener;

    public AudioEventDispatcher(Handler handler, Object listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
