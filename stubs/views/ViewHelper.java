// Stand-in for the AndroidX ViewCompat insets-animation helper: attaches a callback to a view.
package views;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<View, Object> callbacks = new WeakHashMap<>();

    /**
     * Only records the callback, while ViewCompat installs it on the view.
     */
    public static void attach(View view, Object callback) {
        callbacks.put(view, callback);
    }
}
