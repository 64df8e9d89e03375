// Stand-in for Media3 DefaultDrmSessionManager under its obfuscated name.
package C0;

public class g extends drm.DefaultDrmSessionManager {
}
