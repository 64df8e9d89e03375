// Stand-in for Media3 DefaultBandwidthMeter under its obfuscated name (the same class as app.compat.DrmConfig).
package R0;

public class h_2 extends app.compat.DrmConfig {
}
