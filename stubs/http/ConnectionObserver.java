// Stand-in for Media3 DataSourceBitmapLoader (the same class as u0.i_2).
package http;

import android.content.Context;

public class ConnectionObserver extends u0.i_2 {
    public ConnectionObserver(Context context) {
        super(context);
    }
}
