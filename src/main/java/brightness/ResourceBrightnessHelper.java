/*
 * Adds no members; every lookup comes from controls.ResourceIcons using the given Resources.
 */
package brightness;

import android.content.res.Resources;

/** The player controls' icon and text resources under the local player's name (the same as controls.ResourceIcons). */
public class ResourceBrightnessHelper extends controls.ResourceIcons {
    public ResourceBrightnessHelper(Resources resources) {
        super(resources);
    }
}
