// Stand-in for Guava SettableFuture: a TrustedFuture that its owner completes with set or setException.
package futures;

public class SettableResult extends TrustedFuture {
}
