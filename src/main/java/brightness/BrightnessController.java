/*
 * Steps a level between 0 and MAX_LEVEL and writes it to the activity window's screenBrightness.
 */
package brightness;

import android.app.Activity;
import android.view.WindowManager;

/**
 * The player's brightness control: swipes move the window's brightness in steps from "auto"
 * (the system's own level) through 1 to 15.
 */
public class BrightnessController {
    public static final int MAX_LEVEL = 15;
    public final Activity activity;
    // 0 is auto (the system brightness); 1 to MAX_LEVEL set the window's own brightness.
    public int level;

    public BrightnessController(Activity activity) {
        this.activity = activity;
    }

    public void changeBrightness(boolean increase) {
        // Clamped at both ends: level 15 plus one stays 15, and level 0 minus one stays 0. The
        // level starts at 0, so the first increase gives 1/15.
        level = Math.max(0, Math.min(MAX_LEVEL, level + (increase ? 1 : -1)));
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = level == 0
                ? WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE : level / (float) MAX_LEVEL;
        activity.getWindow().setAttributes(params);
    }

    public String getLevelText() {
        return level == 0 ? "auto" : String.valueOf(level);
    }
}
