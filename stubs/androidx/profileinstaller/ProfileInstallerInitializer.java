// Stand-in for AndroidX ProfileInstallerInitializer: there is no ART profile to install here.
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
