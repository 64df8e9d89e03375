// Stand-in for Media3 SphericalGLSurfaceView's surface (the same class as surface.TextureSurfaceOwner).
package video;

public class VideoSurfaceHolder extends surface.TextureSurfaceOwner {
}
