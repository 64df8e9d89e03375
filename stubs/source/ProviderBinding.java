// Stand-in for Media3 ExoPlayer.Builder supplier lambdas (the same class as N0.n_2).
package source;

public class ProviderBinding extends N0.n_2 {
    public ProviderBinding(int kind, Object value) {
        super(kind, value);
    }
}
