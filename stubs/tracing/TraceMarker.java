// Stand-in for PerfMark with tracing off (its default): start records nothing and IMPL is the no-op implementation.
package tracing;

public final class TraceMarker {
    public static final Object IMPL = new Object();

    public static void start() {
    }
}
