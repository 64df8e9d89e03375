// Stand-in for the ExoPlayer.Builder default media source factory supplier lambda (context, kind).
package app.sync;

import android.content.Context;

public class l_2 {
    public final Context context;
    public final int kind;

    public l_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
