// Stand-in for Media3 MediaCodecAudioRenderer: its event dispatcher and wakeup listener.
package audio;

public class CodecAudioRenderer {
    public final AudioEventDispatcher eventDispatcher;
    public player.WakeupListener wakeupListener;

    public CodecAudioRenderer(AudioEventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }
}
