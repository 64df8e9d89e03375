// Stand-in for Media3 DefaultExtractorsFactory (no container is parsed here; the player only opens the stream).
package V0;

public class n_2 {
}
