// Stand-in for ExoPlayer audio EventDispatcher posted event runnable.
package audio;

public class AudioEventTask {
}
