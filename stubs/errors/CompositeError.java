// Stand-in for RxJava CompositeException (final in the jar): carries io.reactivex.exceptions.CompositeException of the errors as its cause.
package errors;

import io.reactivex.exceptions.CompositeException;

public class CompositeError extends RuntimeException {
    public CompositeError(Throwable... errors) {
        super(new CompositeException(errors));
    }
}
