// Stand-in for Media3 MediaCodecInfo: a decoder's name and MIME type, and whether it handles a format.
package app.media.codec;

public class Filter {
    public final String name;
    public final String mimeType;

    public Filter(String name, String mimeType) {
        this.name = name;
        this.mimeType = mimeType;
    }

    public boolean isCompatible(app.media.Descriptor format, boolean log) {
        return mimeType.equals(format.sampleMimeType) || mimeType.equals(Util.getAlternativeMimeType(format));
    }
}
