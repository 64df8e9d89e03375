// Stand-in for a grab-bag of library helpers: Media3 Util (formatInvariant, SDK_INT), AndroidX fragment effect state, string joining.
package util;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import java.util.Locale;

public final class Utils {
    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static String format(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    public static String concat(String first, Object middle, String last) {
        return first + middle + last;
    }

    /** Applies an unboxed fragment effect state to a view: 1 removed, 2 visible, 3 gone, 4 invisible. */
    public static void applyState(View view, int state) {
        switch (state) {
            case 1:
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return;
            case 2:
                view.setVisibility(View.VISIBLE);
                return;
            case 3:
                view.setVisibility(View.GONE);
                return;
            default:
                view.setVisibility(View.INVISIBLE);
        }
    }
}
