// Stand-in for Picasso: loads images from http(s), file or content URLs on background threads and keeps recent ones in memory.
package imaging;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageLoader {
    static ImageLoader instance;

    final ExecutorService executor = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    final Handler main = new Handler(Looper.getMainLooper());
    /** The latest request of each view, so a recycled view shows only its newest image. */
    final Map<ImageView, ImageRequest> targets = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * The memory cache is fixed at 16 MiB of bitmap bytes, where Picasso sizes its default cache
     * from the app's available memory.
     */
    final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(16 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static synchronized ImageLoader get() {
        if (instance == null) {
            instance = new ImageLoader();
        }
        return instance;
    }

    public ImageRequest load(String url) {
        return new ImageRequest(this, url);
    }
}
