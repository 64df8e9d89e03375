// Stand-in for the player control view's icon and text resources holder (set into the control view by reflection).
package controls;

import android.content.res.Resources;

public class ResourceIcons {
    public final Resources resources;

    public ResourceIcons(Resources resources) {
        this.resources = resources;
    }
}
