// Stand-in for the routed audio device info the Media3 AudioCapabilitiesReceiver keeps.
package app.audio;

public class Source {
    public final android.media.AudioDeviceInfo device;

    public Source(android.media.AudioDeviceInfo device) {
        this.device = device;
    }
}
