// Stand-in for Media3 session lambda: set items, prepare, play-if-requested (MediaSessionLegacyStub).
package D1;

public class L_2 {
}
