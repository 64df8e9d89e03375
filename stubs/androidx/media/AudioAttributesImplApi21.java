// Stand-in for AndroidX media AudioAttributesImplApi21.
package androidx.media;

public class AudioAttributesImplApi21 {
}
