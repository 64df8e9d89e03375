// Stand-in for Glide ImageHeaderParser: tells an image type and EXIF orientation from a stream.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;

import pool.ArrayPool;

public interface ImageHeaderParser {
    /**
     * Glide's types also report hasAlpha(); Glide parses ByteBuffers too.
     */
    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, ANIMATED_WEBP, AVIF, UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    int getOrientation(InputStream is, ArrayPool pool) throws IOException;
}
