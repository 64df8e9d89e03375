// Stand-in for Guava AbstractFuture.TrustedFuture: a BaseFuture whose value may be read directly.
package futures;

public abstract class TrustedFuture extends BaseFuture {
}
