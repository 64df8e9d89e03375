// Stand-in for Media3 DefaultHttpDataSource.Factory (E user agent, D transfer listener, H cross-protocol redirects, I keep POST on 302).
package u0;

public class n_2 extends http.DataSourceConfig {
    public String E;
    public Object D;
    public boolean H;
    public boolean I;

    @Override
    public String userAgent() {
        return E;
    }

    @Override
    public boolean crossProtocolRedirects() {
        return H;
    }
}
