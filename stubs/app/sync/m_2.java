// Stand-in for Media3 ExoPlayer.Builder (the same class as x0.m_2).
package app.sync;

import android.content.Context;

public class m_2 extends x0.m_2 {
    public m_2(Context context, Object renderersFactory, Object mediaSourceFactory) {
        super(context, renderersFactory, mediaSourceFactory);
    }
}
