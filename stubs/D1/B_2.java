// Stand-in for Media3 session MediaSessionImpl (k = application handler).
package D1;

public class B_2 {
}
