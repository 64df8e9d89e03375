// Stand-in for a Media3 audio EventDispatcher posted event (kind 4: audio sink error).
package audio;

public class AudioEventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public AudioEventTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (dispatcher.listener instanceof media.Acceptor) {
            ((media.Acceptor) dispatcher.listener).accept(error);
        }
    }
}
