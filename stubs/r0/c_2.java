// Stand-in for Media3 CueGroup.
package r0;

public class c_2 {
}
