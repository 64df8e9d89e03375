// Stand-in for AndroidX ContextCompat under its obfuscated name: a() is getColor.
package H;

import android.content.Context;

public final class b_2 {
    /**
     * Always calls Context.getColor; ContextCompat uses Resources.getColor below API 23 instead.
     */
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
