// Stand-in for Media3 FfmpegAudioRenderer: its audio event dispatcher (T) and decoder reset flag (q0).
package androidx.media3.decoder.ffmpeg;

public class c_2 {
    public audio.AudioEventDispatcher T;
    public boolean q0;
}
