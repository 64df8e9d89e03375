// Stand-in for the Play services ads bundle-equality helper (Bundle has no equals of its own).
package util;

import android.os.Bundle;

import java.util.Objects;

public final class BundleUtils {
    public static boolean equalBundles(Bundle a, Bundle b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (!a.keySet().equals(b.keySet())) {
            return false;
        }
        for (String key : a.keySet()) {
            Object x = a.get(key);
            Object y = b.get(key);
            if (x instanceof Bundle && y instanceof Bundle) {
                if (!equalBundles((Bundle) x, (Bundle) y)) {
                    return false;
                }
            } else if (!Objects.deepEquals(x, y)) {
                return false;
            }
        }
        return true;
    }
}
