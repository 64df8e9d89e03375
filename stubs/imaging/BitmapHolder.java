// Stand-in for AndroidX Palette.Builder under a renamed name: the bitmap whose colours are read.
package imaging;

import android.graphics.Bitmap;

public class BitmapHolder {
    public final Bitmap bitmap;
    public int dominantColor;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
