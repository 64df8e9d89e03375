// Stand-in for Guava Futures under another package: the same helpers as helpers.FutureUtils.
package app.async;

public class FutureUtils extends helpers.FutureUtils {
}
