/*
 * Fills an image view for one of two detail screens, chosen by mode. With mode 0 the activity is
 * treated as a movie details screen, and with any other value as a series details screen.
 * showPlaceholder shows that screen's placeholder resource, and showBlurredBitmap shows a blurred
 * copy of the bitmap it is given.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.nemosofts.view.BlurImage;

import base.BaseActivity;
import app.images.BitmapCallback;
import galtabex.tvzita.activity.DetailsMovieActivity;
import galtabex.tvzita.activity.DetailsSeriesActivity;

public final class BlurImageCallback implements BitmapCallback {

    /**
     * Both callbacks branch on this value. Mode 0 casts target to DetailsMovieActivity and any
     * other value casts it to DetailsSeriesActivity, so pairing a mode with the other activity
     * type throws ClassCastException.
     */
    public final int mode;
    public final BaseActivity target;
    public final ImageView imageView;

    public BlurImageCallback(BaseActivity activity, ImageView imageView, int mode) {
        this.mode = mode;
        this.target = activity;
        this.imageView = imageView;
    }

    @Override
    public final void showPlaceholder() {
        switch (this.mode) {
            case 0:
                this.imageView.setImageResource(((DetailsMovieActivity) this.target).themeResId);
                return;
            default:
                this.imageView.setImageResource(((DetailsSeriesActivity) this.target).placeholderImage);
                return;
        }
    }

    @Override
    public final void showBlurredBitmap(Bitmap bitmap) {
        switch (this.mode) {
            case 0:
                try {
                    // If blurring or display fails, the exception is printed and swallowed, and
                    // the image view keeps whatever it showed before, such as the placeholder.
                    this.imageView.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, 80));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    this.imageView.setImageBitmap(BlurImage.fastBlur(bitmap, 1.0f, 80));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
