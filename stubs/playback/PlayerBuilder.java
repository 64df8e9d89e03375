// Stand-in for Media3 ExoPlayer.Builder (readable names; the same class as x0.m_2).
package playback;

import android.content.Context;

public class PlayerBuilder {
    public final Context context;
    public Object renderersFactorySupplier;
    /**
     * Left null, unlike ExoPlayer.Builder's default track selector supplier.
     */
    public Object trackSelectorSupplier;
    public Object mediaSourceFactorySupplier;
    public boolean buildCalled;

    public PlayerBuilder(Context context, Object renderersFactorySupplier, Object mediaSourceFactorySupplier) {
        this.context = context;
        this.renderersFactorySupplier = renderersFactorySupplier;
        this.mediaSourceFactorySupplier = mediaSourceFactorySupplier;
    }
}
