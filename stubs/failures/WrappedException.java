// Stand-in for Gson JsonIOException under another name: the same exception as errors.JsonFailure.
package failures;

import errors.JsonFailure;

public class WrappedException extends JsonFailure {
    public WrappedException(int kind, Throwable cause) {
        super(kind, cause);
    }
}
