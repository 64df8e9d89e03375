// Stand-in for Media3 Util (the same class as media.CompatUtils).
package common;

public class CompatUtils extends media.CompatUtils {
}
