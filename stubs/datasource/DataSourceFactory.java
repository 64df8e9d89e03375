// Stand-in for Media3 DefaultDataSource.Factory (the same class as core.DataSourceFactory).
package datasource;

import android.content.Context;

public class DataSourceFactory extends core.DataSourceFactory {
    public DataSourceFactory(Context context, Object transferListener, http.DataSourceConfig httpConfig) {
        super(context, transferListener, httpConfig);
    }
}
