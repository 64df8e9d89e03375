// Stand-in for RxJava Exceptions.throwIfFatal under another name: hands on to io.reactivex.exceptions.Exceptions.
package exceptions;

public final class FatalErrors {
    public static void rethrowIfFatal(Throwable t) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(t);
    }
}
