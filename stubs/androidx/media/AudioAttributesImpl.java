// Stand-in for AndroidX AudioAttributesImpl.
package androidx.media;

public interface AudioAttributesImpl {
    Object getAudioAttributes();
}
