// Stand-in for Media3 ExoPlayerImpl's surface handling: the output surface and the size reported for it.
package app.media.player;

import android.os.Looper;
import android.view.Surface;

public class PlayerCore {
    public Surface surface;
    public int surfaceWidth;
    public int surfaceHeight;

    public void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /**
     * Empty here; ExoPlayerImpl unregisters its SurfaceHolder and TextureView listeners.
     */
    public void removeSurfaceCallbacks() {
    }

    public void setOutputSurface(Surface newSurface) {
        surface = newSurface;
    }

    public void onSurfaceSizeChanged(int width, int height) {
        surfaceWidth = width;
        surfaceHeight = height;
    }
}
