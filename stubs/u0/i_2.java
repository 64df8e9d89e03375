// Stand-in for Media3 DataSourceBitmapLoader: decodes a bitmap from bytes or from a URI opened through a data source.
package u0;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes on the calling thread and throws failures directly, while Media3's loader returns
 * futures completed on a background executor.
 */
public class i_2 {
    public final core.DataSourceFactory dataSourceFactory;

    public i_2(Context context) {
        dataSourceFactory = new core.DataSourceFactory(context, null, null);
    }

    public Bitmap decodeBitmap(byte[] data) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (bitmap == null) {
            throw new app.decode.DecodeException("Could not decode image data");
        }
        return bitmap;
    }

    public Bitmap loadBitmap(Uri uri) throws IOException {
        try (InputStream in = dataSourceFactory.open(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new app.decode.DecodeException("Could not decode image data");
            }
            return bitmap;
        }
    }
}
