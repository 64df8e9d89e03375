// Stand-in for Media3 ExoPlayer interface: creates a message to a target on the playback thread.
package loader;

public interface EvaluationScope {
    PlayerMessage createMessage(MessageTarget target);
}
