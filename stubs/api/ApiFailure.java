// Stand-in for Play services ApiException: a failure carrying its status code.
package api;

public class ApiFailure extends Exception {
    public final Status status;

    public ApiFailure(int statusCode) {
        // Omits the status message that ApiException appends.
        super(statusCode + ": ");
        this.status = new Status(statusCode);
    }

    /** The failing status. */
    public static final class Status {
        public final int statusCode;

        public Status(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
