// Stand-in for Media3 MediaItem (D = local configuration).
package p0;

public class H_2 {
    public final String a;
    public final D_2 D;
    public final z_2 F;
    public final C_2 E;
    public final K_2 G;
    public final E_2 H;

    public H_2(String mediaId, z_2 clipping, D_2 localConfiguration, C_2 liveConfiguration, K_2 metadata, E_2 requestMetadata) {
        a = mediaId;
        F = clipping;
        D = localConfiguration;
        E = liveConfiguration;
        G = metadata;
        H = requestMetadata;
    }
}
