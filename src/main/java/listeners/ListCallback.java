/*
 * onEmpty has an empty default, so an implementer overrides it only when it must react to having
 * no listings.
 */
package listeners;

import java.util.ArrayList;

/** Callback of an EPG load: onStart, then the listings (empty when none). */
public interface ListCallback {
    void onStart();

    default void onEmpty() {
    }

    void onEpgLoaded(ArrayList listings);
}
