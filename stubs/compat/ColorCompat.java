// Stand-in for AndroidX ContextCompat.getColor under a renamed name.
package compat;

import android.content.Context;

public final class ColorCompat {
    public static int getColor(Context context, int colorRes) {
        // ContextCompat also serves API levels below 23, which lack this call.
        return context.getColor(colorRes);
    }
}
