// Stand-in for the AdMob AdView (banner).
package p3;

import android.content.Context;

public final class g extends i_2 {
    public g(Context context) {
        super(context);
    }
}
