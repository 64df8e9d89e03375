// Stand-in for Media3 DefaultDashChunkSource.Factory under its obfuscated name.
package A0;

public class n_2 extends chunk.DashChunkFactory {
    public n_2(core.DataSourceFactory dataSourceFactory) {
        super(dataSourceFactory);
    }
}
