// Stand-in for Media3 DefaultExtractorsFactory (the same class as V0.n_2).
package media;

public class ErrorPolicy extends V0.n_2 {
}
