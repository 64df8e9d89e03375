// Stand-in for an R8-merged class: Media3 DefaultSsChunkSource.Factory (a data source factory) or, kind 4, a
// CacheBitmapLoader over a bitmap loader.
package components;

public class ComponentHolder {
    public final int kind;
    public final Object value;

    public ComponentHolder(core.DataSourceFactory dataSourceFactory) {
        this(0, dataSourceFactory);
    }

    public ComponentHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
