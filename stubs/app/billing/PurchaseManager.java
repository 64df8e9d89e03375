// Stand-in for Media3 AudioCapabilitiesReceiver (misnamed): keeps the audio attributes and routed device it reads
// capabilities for, and tells its listener when they change.
package app.billing;

public class PurchaseManager {
    public final Object provider;
    public final Object source;
    public final media.Acceptor listener;
    public app.audio.Capabilities capabilities;

    public PurchaseManager(Object provider, Object source, media.Acceptor listener) {
        this.provider = provider;
        this.source = source;
        this.listener = listener;
    }

    public void update(app.audio.Capabilities newCapabilities) {
        // Capabilities lacks equals here, so any new instance counts as a change.
        if (newCapabilities != null && !newCapabilities.equals(capabilities)) {
            capabilities = newCapabilities;
            if (listener != null) {
                listener.accept(newCapabilities);
            }
        }
    }
}
