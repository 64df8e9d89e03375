// Stand-in for Media3 RtspResponse (first status, second headers, third body); also a cseq counter with its client.
package base;

public class Triple {
    public int first;
    public final Object second;
    public final Object third;

    public Triple(int first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
