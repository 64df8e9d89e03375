/*
 * Declares one method for handing a ResultListener to an implementer.
 */
package app.callback;

import app.listener.ResultListener;

public interface Registrar {
    void register(ResultListener listener);
}
