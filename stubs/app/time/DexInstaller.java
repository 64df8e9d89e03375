// Stand-in for AndroidX MultiDex: the runtime here loads every dex itself, so nothing is installed.
package app.time;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

public final class DexInstaller {
    public static final HashSet<File> installedApk = new HashSet<>();
    public static final boolean isVmMultidexCapable = true;

    public static void doInstallation(Context context, File sourceApk, File dataDir) {
        // Context and dataDir are ignored; the apk is only remembered.
        installedApk.add(sourceApk);
    }
}
