// Stand-in for Picasso's RequestCreator: a placeholder, an optional resize and centre crop, then the image into a view or a callback.
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import loaders.BitmapCallback;
import loaders.ResultListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageRequest {
    final ImageLoader loader;
    final String url;
    public final Data data = new Data();
    public boolean deferred;
    boolean centerCrop;
    int placeholder;
    int error;

    ImageRequest(ImageLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    /**
     * Picasso rejects centre crop without a positive resize when the request is built; this stub
     * sets the flag with no such check.
     */
    public ImageRequest centerCrop() {
        centerCrop = true;
        return this;
    }

    public ImageRequest placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    public ImageRequest error(int resId) {
        error = resId;
        return this;
    }

    public ImageRequest resize(int width, int height) {
        data.resize(width, height);
        return this;
    }

    public void into(final ImageView view, final ResultListener listener) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (centerCrop) {
            // Unlike Picasso, which crops the decoded bitmap, centre crop here only sets the
            // view's scale type, and decode() still stretches the image to the resize size.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        loader.targets.put(view, this);
        fetch(new BitmapCallback() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap) {
                if (loader.targets.get(view) == ImageRequest.this) {
                    view.setImageBitmap(bitmap);
                }
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void onLoadFailed() {
                if (error != 0 && loader.targets.get(view) == ImageRequest.this) {
                    view.setImageResource(error);
                }
                if (listener != null) {
                    listener.onError(new Exception("Failed to load " + url));
                }
            }
        });
    }

    public void into(ImageView view) {
        into(view, null);
    }

    public void into(BitmapCallback target) {
        fetch(target);
    }

    void fetch(final BitmapCallback target) {
        final String key = url + "@" + data.width + "x" + data.height;
        Bitmap cached = loader.cache.get(key);
        if (cached != null) {
            target.onBitmapLoaded(cached);
            return;
        }
        loader.executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decode();
            } catch (Exception e) {
                bitmap = null;
            }
            final Bitmap result = bitmap;
            if (result != null) {
                loader.cache.put(key, result);
            }
            loader.main.post(() -> {
                if (result != null) {
                    target.onBitmapLoaded(result);
                } else {
                    target.onLoadFailed();
                }
            });
        });
    }

    Bitmap decode() throws Exception {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return null;
        }
        byte[] bytes;
        try (InputStream in = open(uri, scheme)) {
            bytes = in.readAllBytes();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (data.width > 0 && data.height > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            int sample = 1;
            while (options.outWidth / (sample * 2) >= data.width && options.outHeight / (sample * 2) >= data.height) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (bitmap != null && data.width > 0 && data.height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, data.width, data.height, true);
        }
        return bitmap;
    }

    /**
     * Only http, https and file URLs open here; content and resource URIs, which Picasso loads,
     * throw and so end in onLoadFailed.
     */
    InputStream open(Uri uri, String scheme) throws Exception {
        if (scheme.equals("http") || scheme.equals("https")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(20000);
            return connection.getInputStream();
        }
        if (scheme.equals("file")) {
            return new FileInputStream(new File(uri.getPath()));
        }
        throw new IllegalArgumentException("Unsupported image URL " + url);
    }

    /** The size the image is decoded to. */
    public static class Data {
        int width;
        int height;

        public Data resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }
}
