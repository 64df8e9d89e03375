// Stand-in for Media3 Player.PositionInfo.
package p0;

public class X_2 {
}
