/*
 * Forwards the toast to toast.ToastUtils.show, and the null check and the one-element list to the
 * Dagger and Kotlin library calls. readMetadata walks a font file's table directory to reach the
 * emoji metadata. The helpers share no state and do not depend on each other.
 */
package util;

import android.content.Context;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Small helpers that several unrelated classes reach under this one name: showing a toast, the
 * provider null check, a one-element list, and reading an emoji font's metadata block.
 */
public final class ToastUtils {

    public static void showToast(Context context, CharSequence message, int duration) {
        toast.ToastUtils.show(context, message, duration);
    }

    /** A provider may not hand out null. */
    public static <T> T checkNotNull(T value) {
        // A null value throws NullPointerException with this message; any other value is returned
        // unchanged.
        return dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /**
     * Finds the emoji metadata ("Emji" entry of the OpenType "meta" table) in a font file and
     * returns it as a little-endian buffer of its own.
     */
    public static ByteBuffer readMetadata(ByteBuffer font) throws IOException {
        // A duplicate shares the bytes but has its own position and byte order, so the caller's
        // buffer is left as it was; the font's tables are read big-endian.
        ByteBuffer in = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        // Offset 4 of the font header holds the table count as an unsigned 16-bit value. The table
        // records start at offset 12, each 16 bytes long: tag, checksum, offset and length.
        in.position(4);
        int numTables = in.getShort() & 0xFFFF;
        in.position(12);
        long metaOffset = -1;
        for (int i = 0; i < numTables; i++) {
            int tag = in.getInt();
            in.getInt();
            long offset = in.getInt() & 0xFFFFFFFFL;
            in.getInt();
            // If the tag appears more than once, a later record replaces an earlier one.
            if (tag == 0x6D657461) { // "meta"
                metaOffset = offset;
            }
        }
        if (metaOffset < 0) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips the meta table's version, flags and reserved fields (12 bytes) to reach the count
        // of data maps. Each map holds a tag, an offset from the start of the table, and a length.
        in.position((int) metaOffset + 12);
        long dataMaps = in.getInt() & 0xFFFFFFFFL;
        for (int i = 0; i < dataMaps; i++) {
            int tag = in.getInt();
            long dataOffset = in.getInt() & 0xFFFFFFFFL;
            in.getInt();
            if (tag == 0x456D6A69) { // "Emji"
                ByteBuffer metadata = font.duplicate();
                // The data offset counts from the start of the meta table, so the two offsets add:
                // a meta table at 1,000 with data at 40 starts the slice at 1,040.
                metadata.position((int) (metaOffset + dataOffset));
                // The slice begins at position 0 on the metadata, runs to the end of the font, and
                // is read little-endian.
                return metadata.slice().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        // Reached when the meta table holds no emoji entry.
        throw new IOException("Cannot read metadata.");
    }
}
