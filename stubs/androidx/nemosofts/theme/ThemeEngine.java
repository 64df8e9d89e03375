// Stand-in for the nemosofts ThemeEngine: stores the chosen theme page and dark mode in SharedPreferences.
package androidx.nemosofts.theme;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeEngine {
    final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences("theme_engine", Context.MODE_PRIVATE);
    }

    public int getThemePage() {
        return prefs.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt("theme_page", page).apply();
    }

    public boolean getIsThemeMode() {
        return prefs.getBoolean("theme_mode", false);
    }

    public void setThemeMode(Boolean dark) {
        prefs.edit().putBoolean("theme_mode", Boolean.TRUE.equals(dark)).apply();
    }
}
