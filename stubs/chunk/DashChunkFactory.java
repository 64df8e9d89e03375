// Stand-in for Media3 DefaultDashChunkSource.Factory (the data source factory chunks are read through).
package chunk;

public class DashChunkFactory {
    public final core.DataSourceFactory dataSourceFactory;

    public DashChunkFactory(core.DataSourceFactory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }
}
