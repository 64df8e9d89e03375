// Stand-in for Media3 SphericalGLSurfaceView's surface: its SurfaceTexture, Surface and the listeners given it.
package surface;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class TextureSurfaceOwner {
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
