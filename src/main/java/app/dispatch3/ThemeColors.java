/*
 * Static colour lookup that cannot be instantiated; Context.getColor resolves the resource against
 * the context's theme and needs API 23 or later.
 */
package app.dispatch3;

import android.content.Context;

import galtabex.tvzita.R;

/** Colours of the current theme. */
public final class ThemeColors {
    private ThemeColors() {
    }

    /** The text colour of unselected items (tabs, rows). */
    public static int getTextColor(Context context) {
        return context.getColor(R.color.textColorMute);
    }
}
