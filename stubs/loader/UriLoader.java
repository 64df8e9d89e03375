// Stand-in for an image loader that shows the image at a Uri in its view.
package loader;

import android.net.Uri;
import android.widget.ImageView;

public final class UriLoader {
    public final ImageView view;
    public boolean loading;

    public UriLoader(ImageView view) {
        this.view = view;
    }

    public void load(Uri uri) {
        loading = true;
        view.setImageURI(uri);
        loading = false;
    }
}
