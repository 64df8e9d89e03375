/*
 * Implemented by screens that start a playlist load and receive its outcome.
 */
package callback;

import java.util.ArrayList;

/** Callback of a playlist load: onStart before it runs, then the status ("1" on success), message and entries. */
public interface LoadCallback {
    void onStart();

    void onResult(String status, String message, ArrayList list);
}
