// Stand-in for Media3 AudioBecomingNoisyManager receiver.
package x0;

public class a_2 {
}
