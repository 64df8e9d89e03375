// Stand-in for Media3 AudioBecomingNoisyManager.EventListener.
package x0;

public interface s_2 {
    void onAudioBecomingNoisy();
}
