// Stand-in for AndroidX ViewCompat: its static map of view tags.
package compat;

import java.util.WeakHashMap;

public final class ViewHelper {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();
}
