// Stand-in for Media3 DefaultTrackSelector: holds the selection parameters (d builds upon them, n sets them).
package Q0;

import android.content.Context;

public class q_2 {
    public j c = new j(new i_2());

    /**
     * The context is ignored; Media3 derives the default parameters from it.
     */
    public q_2(Context context) {
    }

    public i_2 d() {
        i_2 builder = new i_2();
        builder.v = c.v;
        builder.w = c.w;
        return builder;
    }

    public void n(j parameters) {
        c = parameters;
    }
}
