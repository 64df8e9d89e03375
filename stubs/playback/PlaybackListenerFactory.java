// Stand-in for the ExoPlayer.Builder default media source factory supplier lambda (the same class as app.sync.l_2).
package playback;

import android.content.Context;

public class PlaybackListenerFactory extends app.sync.l_2 {
    public PlaybackListenerFactory(Context context, int kind) {
        super(context, kind);
    }
}
