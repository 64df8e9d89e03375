// Stand-in for Media3 DefaultDataSource.Factory (the same class as core.DataSourceFactory).
package i;

import android.content.Context;

public class F_2 extends core.DataSourceFactory {
    public F_2(Context context, Object transferListener, http.DataSourceConfig httpConfig) {
        super(context, transferListener, httpConfig);
    }
}
