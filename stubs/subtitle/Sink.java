// Stand-in for Media3 text Subtitle interface (cues, event times).
package subtitle;

public class Sink {
}
