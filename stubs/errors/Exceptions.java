// Stand-in for RxJava Exceptions.throwIfFatal: hands on to io.reactivex.exceptions.Exceptions.
package errors;

public final class Exceptions {
    public static void throwIfFatal(Throwable t) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(t);
    }
}
