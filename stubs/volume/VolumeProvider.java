// Stand-in for AndroidX media VolumeProviderCompat.
package volume;

public class VolumeProvider {
}
