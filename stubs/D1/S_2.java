// Stand-in for Media3 MediaSessionLegacyStub (g = session impl).
package D1;

public class S_2 {
}
