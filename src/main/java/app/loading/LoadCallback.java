/*
 * Two-step callback: onStart comes before loading, then onResult delivers the items with a success
 * flag.
 */
package app.loading;

import java.util.ArrayList;

// Category-load callback of CategoryLoadTask (content area; written by hubs-3 for BundleBuilder's role).
public interface LoadCallback {
    void onStart();

    void onResult(ArrayList items, boolean success);
}
