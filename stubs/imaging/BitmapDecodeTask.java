// Stand-in for the AndroidX Palette async task under a renamed name: works out the average colour of a bitmap off the main thread.
package imaging;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;

/**
 * Unlike Palette, which builds swatches and calls the listener, this stub only stores a 16x16 mean
 * colour in the holder.
 */
public class BitmapDecodeTask extends AsyncTask<Bitmap, Void, Integer> {
    final BitmapHolder holder;
    final int kind;
    final Object listener;

    public BitmapDecodeTask(BitmapHolder holder, int kind, Object listener) {
        this.holder = holder;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    protected Integer doInBackground(Bitmap... bitmaps) {
        Bitmap small = Bitmap.createScaledBitmap(bitmaps[0], 16, 16, true);
        long r = 0, g = 0, b = 0;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                int pixel = small.getPixel(x, y);
                r += Color.red(pixel);
                g += Color.green(pixel);
                b += Color.blue(pixel);
            }
        }
        return Color.rgb((int) (r / 256), (int) (g / 256), (int) (b / 256));
    }

    @Override
    protected void onPostExecute(Integer color) {
        holder.dominantColor = color;
    }
}
