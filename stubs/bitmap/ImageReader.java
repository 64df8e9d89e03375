// Stand-in for Glide ImageReader: reads an image type, orientation and bitmap from one source.
package bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageReader {
    ImageHeaderParser.ImageType detectImageType() throws IOException;

    int getImageOrientation() throws IOException;

    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;
}
