// Stand-in for AndroidX ExifInterface under a renamed name: reads the EXIF orientation through the framework ExifInterface.
package app.exif;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public class ExifReader {
    final ExifInterface exif;

    public ExifReader(InputStream in) throws IOException {
        exif = new ExifInterface(in);
    }

    public int getOrientation() {
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
    }
}
