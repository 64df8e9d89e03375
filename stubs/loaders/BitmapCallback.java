// Stand-in for Picasso's Target: receives the loaded bitmap, or the failure.
package loaders;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onLoadFailed();
}
