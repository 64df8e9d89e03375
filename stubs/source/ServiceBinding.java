// Stand-in for Media3 DefaultMediaSourceFactory (the same class as N0.p_2).
package source;

import android.content.Context;

public class ServiceBinding extends N0.p_2 {
    public ServiceBinding(Context context, Object extractorsFactory) {
        super(context, extractorsFactory);
    }
}
