// Stand-in for Media3 Assertions (the same class as media.Assertions).
package util;

public class Assertions extends media.Assertions {
}
