// Stand-in for AndroidX AudioAttributesImplApi21: wraps platform AudioAttributes.
package androidx.media;

import android.media.AudioAttributes;

public class AudioAttributesImplApi21 implements AudioAttributesImpl {
    public final AudioAttributes audioAttributes;

    public AudioAttributesImplApi21(AudioAttributes audioAttributes) {
        this.audioAttributes = audioAttributes;
    }

    @Override
    public Object getAudioAttributes() {
        return audioAttributes;
    }
}
