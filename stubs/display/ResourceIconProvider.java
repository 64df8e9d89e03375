// Stand-in for the player control view's icon and text resources holder (the same class as controls.ResourceIcons).
package display;

import android.content.res.Resources;

public class ResourceIconProvider extends controls.ResourceIcons {
    public ResourceIconProvider(Resources resources) {
        super(resources);
    }
}
