/*
 * Adapts loaders.BitmapCallback: its default methods send a loaded bitmap to showBlurredBitmap and
 * a failed load to showPlaceholder, so implementers supply only those two.
 */
package app.images;

import android.graphics.Bitmap;

/** Image-load target that blurs what was loaded, or shows a placeholder when the load failed. */
public interface BitmapCallback extends loaders.BitmapCallback {
    void showPlaceholder();

    void showBlurredBitmap(Bitmap bitmap);

    @Override
    default void onBitmapLoaded(Bitmap bitmap) {
        showBlurredBitmap(bitmap);
    }

    @Override
    default void onLoadFailed() {
        showPlaceholder();
    }
}
