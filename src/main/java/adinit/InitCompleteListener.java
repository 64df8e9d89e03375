// App listener for the end of the mobile ads initialization (accounts area; written by the ads helper with
// the one member MobileAdsManager calls).
package adinit;

import java.util.Map;

/**
 * Holds no state and its one callback body is empty, so the end of initialization leads to no
 * further step here.
 */
public final class InitCompleteListener {
    // statuses maps each adapter's class name to its status; the app needs nothing from it.
    public void onInitializationComplete(Map statuses) {
    }
}
