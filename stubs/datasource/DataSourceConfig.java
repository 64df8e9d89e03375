// Stand-in for Media3 DefaultHttpDataSource.Factory (the same class as http.DataSourceConfig).
package datasource;

public class DataSourceConfig extends http.DataSourceConfig {
}
