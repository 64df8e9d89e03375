/*
 * The two defaults forward onStart to showPanel and onResult to applyFilterResult unchanged, so an
 * implementer writes only those two methods.
 */
package loading;

import app.loading.LoadCallback;

import java.util.ArrayList;

/**
 * The category-load callback under the names BundleBuilder implements: the task's start shows the
 * panel and its result is applied as the filter result.
 */
public interface ProgressCallback extends LoadCallback {
    void showPanel();

    void applyFilterResult(ArrayList list, boolean success);

    @Override
    default void onStart() {
        showPanel();
    }

    @Override
    default void onResult(ArrayList items, boolean success) {
        applyFilterResult(items, success);
    }
}
