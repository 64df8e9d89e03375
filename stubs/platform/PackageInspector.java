// Stand-in for Play services' Wrappers.packageManager: package checks for one context.
package platform;

import android.content.Context;

public final class PackageInspector {
    private final Context context;

    private PackageInspector(Context context) {
        this.context = context;
    }

    public static PackageInspector get(Context context) {
        return new PackageInspector(context);
    }

    // Whether the caller runs as an instant app, with its restricted permissions.
    public boolean isRestricted() {
        return this.context.getPackageManager().isInstantApp();
    }
}
