// Stand-in for Media3 Id3Decoder: decodes the frames of an ID3v2.3/2.4 tag; text frames (T...) become their text,
// other frames keep their bytes.
package id3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TagDecoder {
    public final FrameFilter filter;

    public TagDecoder(FrameFilter filter) {
        this.filter = filter;
    }

    /** An ID3 frame: its id and either its text or its bytes. */
    public static class Frame {
        public final String id;
        public final String text;
        public final byte[] data;

        public Frame(String id, String text, byte[] data) {
            this.id = id;
            this.text = text;
            this.data = data;
        }
    }

    public metadata.MetadataSet decode(int size, byte[] tag) {
        List<Object> frames = new ArrayList<>();
        if (size < 10 || tag[0] != 'I' || tag[1] != 'D' || tag[2] != '3') {
            return null;
        }
        int majorVersion = tag[3];
        if (majorVersion < 3 || majorVersion > 4) {
            return new metadata.MetadataSet(frames);
        }
        int position = 10;
        while (position + 10 <= size) {
            int id0 = tag[position] & 0xFF;
            if (id0 == 0) {
                break;
            }
            int id1 = tag[position + 1] & 0xFF;
            int id2 = tag[position + 2] & 0xFF;
            int id3 = tag[position + 3] & 0xFF;
            int frameSize = majorVersion == 4
                    ? (tag[position + 4] & 0x7F) << 21 | (tag[position + 5] & 0x7F) << 14 | (tag[position + 6] & 0x7F) << 7
                            | (tag[position + 7] & 0x7F)
                    : (tag[position + 4] & 0xFF) << 24 | (tag[position + 5] & 0xFF) << 16 | (tag[position + 6] & 0xFF) << 8
                            | (tag[position + 7] & 0xFF);
            int start = position + 10;
            if (frameSize <= 0 || start + frameSize > size) {
                break;
            }
            if (filter == null || filter.evaluate(majorVersion, id0, id1, id2, id3)) {
                String id = new String(new char[] {(char) id0, (char) id1, (char) id2, (char) id3});
                byte[] data = Arrays.copyOfRange(tag, start, start + frameSize);
                frames.add(id0 == 'T' && data.length > 0 ? new Frame(id, text(data), null) : new Frame(id, null, data));
            }
            position = start + frameSize;
        }
        return new metadata.MetadataSet(frames);
    }

    private static String text(byte[] data) {
        Charset charset;
        switch (data[0]) {
            case 1:
                charset = StandardCharsets.UTF_16;
                break;
            case 2:
                charset = StandardCharsets.UTF_16BE;
                break;
            case 3:
                charset = StandardCharsets.UTF_8;
                break;
            default:
                charset = StandardCharsets.ISO_8859_1;
                break;
        }
        return new String(data, 1, data.length - 1, charset).replace("\u0000", "");
    }
}
