// Stand-in for Media3 ExoPlayer.Builder (readable names; the same class as x0.m_2).
package sync;

import android.content.Context;

public class PlayerConfig {
    public final Context context;
    public Object renderersFactory;
    public Object trackSelectorFactory;
    public Object playerListenerFactory;
    public boolean built;

    public PlayerConfig(Context context, Object renderersFactory, Object mediaSourceFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
        this.playerListenerFactory = mediaSourceFactory;
    }
}
