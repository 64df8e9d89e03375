// Stand-in for Media3 ExoPlayer.Builder supplier lambdas (the same class as N0.n_2).
package source;

public class TypedFactory extends N0.n_2 {
    public TypedFactory(int kind, Object value) {
        super(kind, value);
    }
}
