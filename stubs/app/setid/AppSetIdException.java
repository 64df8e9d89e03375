// Stand-in for the Play services AppSet ID storage exception, under the name the local AppSet client uses.
package app.setid;

import appset.AppSetException;

public final class AppSetIdException extends AppSetException {
    public AppSetIdException(String message) {
        super(message);
    }
}
