/*
 * Callback that hands over a loaded list together with a success flag.
 */
package filters;

import java.util.ArrayList;

/** Receives the loaded filter list and whether the load succeeded. */
public interface ResultCallback {
    void applyFilterResult(ArrayList list, boolean success);
}
