// Stand-in for Guava SettableFuture under another package: the same future as futures.SettableResult.
package future;

public class SettableResult extends futures.SettableResult {
}
