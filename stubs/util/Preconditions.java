// Stand-in for Media3 Assertions (the same class as media.Assertions).
package util;

public class Preconditions extends media.Assertions {
}
