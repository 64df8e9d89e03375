// Stand-in for ExoPlayer AudioRendererEventListener.EventDispatcher.
package audio;

public class AudioEventDispatcher {
}
