// Stand-in for Media3 DefaultExtractorsFactory (the same class as V0.n_2).
package tracking;

public class ProgressTracker extends V0.n_2 {
}
