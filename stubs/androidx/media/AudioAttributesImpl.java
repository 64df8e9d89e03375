// Stand-in for AndroidX media AudioAttributesImpl.
package androidx.media;

public class AudioAttributesImpl {
}
