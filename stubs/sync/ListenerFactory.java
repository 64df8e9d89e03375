// Stand-in for the ExoPlayer.Builder default media source factory supplier lambda (the same class as app.sync.l_2).
package sync;

import android.content.Context;

public class ListenerFactory extends app.sync.l_2 {
    public ListenerFactory(Context context, int kind) {
        super(context, kind);
    }
}
