// R8-merged class (player-screens area; written by the ads helper with its UMP consent-loader role):
// E holds the consent info holder, P() loads the consent form when one is needed. Player roles:
// (kind 4, loader) Media3 CacheBitmapLoader around a bitmap loader; (factory) DefaultSsChunkSource.Factory.
package u2;

public class c_2 {
    public Object E;
    public int kind;
    public Object delegate;

    public c_2() {
    }

    public c_2(int kind, Object bitmapLoader) {
        this.kind = kind;
        this.delegate = bitmapLoader;
    }

    public c_2(Object dataSourceFactory) {
        this.delegate = dataSourceFactory;
    }

    // The consent stand-in never requires a form, so there is nothing to load.
    public void P() {
    }
}
