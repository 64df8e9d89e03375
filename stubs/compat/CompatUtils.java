// Stand-in for Media3 Util (the same class as media.CompatUtils).
package compat;

public class CompatUtils extends media.CompatUtils {
}
