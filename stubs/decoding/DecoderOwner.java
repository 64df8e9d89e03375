// Stand-in for a Media3 decoder renderer: the flag that asks for a decoder reset.
package decoding;

public class DecoderOwner {
    public boolean resetRequested;
}
