// Stand-in for Media3 DataSourceBitmapLoader (the same class as u0.i_2).
package lifecycle;

import android.content.Context;

public class ActivityHolder extends u0.i_2 {
    public ActivityHolder(Context context) {
        super(context);
    }
}
