// Stand-in for Media3 DefaultExtractorsFactory (the same class as V0.n_2).
package errors;

public class LoadErrorPolicy extends V0.n_2 {
}
