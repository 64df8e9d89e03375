// Stand-in for Glide Downsampler.DecodeCallbacks under a renamed name.
package decode;

import android.graphics.Bitmap;

import app.pool.BitmapPool;

public interface DataSourceListener {
    void resetPending();

    void writeBitmap(BitmapPool pool, Bitmap bitmap);
}
