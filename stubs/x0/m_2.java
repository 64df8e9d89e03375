// Stand-in for Media3 ExoPlayer.Builder (renderers supplier, media source factory supplier; e track selector, d media source factory, t built).
package x0;

import android.content.Context;

public class m_2 {
    public final Context context;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public boolean t;

    public m_2(Context context, Object renderersFactory, Object mediaSourceFactory) {
        this.context = context;
        this.c = renderersFactory;
        this.d = mediaSourceFactory;
    }
}
