// Stand-in for the Play services AppSet ID storage exception.
package appset;

public class AppSetException extends Exception {
    public AppSetException(String message) {
        super(message);
    }
}
