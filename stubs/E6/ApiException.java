// Stand-in for OneSignal's BackendException: a failed call to the notification backend.
package E6;

public class ApiException extends Exception {
}
