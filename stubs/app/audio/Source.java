// Stand-in for ExoPlayer AudioCapabilitiesReceiver routed audio device info.
package app.audio;

public class Source {
}
