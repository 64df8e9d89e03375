// Stand-in for Media3 VideoRendererEventListener.
package video;

public interface VideoListener {
}
