// Stand-in for Media3 MediaCodecUtil.getAlternativeCodecMimeType: the decoder MIME type that can also play a format.
package app.media.codec;

public class Util {
    public static String getAlternativeMimeType(app.media.Descriptor format) {
        if ("audio/eac3-joc".equals(format.sampleMimeType)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(format.sampleMimeType)) {
            // Media3 picks HEVC or AVC from the Dolby Vision profile.
            return "video/hevc";
        }
        return null;
    }
}
