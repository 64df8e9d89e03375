// Stand-in for ExoPlayer AudioCapabilities (fromIntent/getCapabilities).
package app.audio;

public class Capabilities {
}
