// Stand-in for Guava AbstractFuture.Failure: the value of a future that failed.
package futures;

public final class Failure {
    public final Throwable cause;

    public Failure(Throwable cause) {
        this.cause = cause;
    }
}
