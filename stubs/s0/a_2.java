// Stand-in for Media3 Assertions under its obfuscated name (n = checkState).
package s0;

public class a_2 extends media.Assertions {
    public static void n(boolean expression) {
        checkState(expression);
    }
}
