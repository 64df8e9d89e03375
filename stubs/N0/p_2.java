// Stand-in for Media3 DefaultMediaSourceFactory (context, extractors factory).
package N0;

import android.content.Context;

public class p_2 {
    public final Context context;
    public final Object extractorsFactory;

    public p_2(Context context, Object extractorsFactory) {
        this.context = context;
        this.extractorsFactory = extractorsFactory;
    }
}
