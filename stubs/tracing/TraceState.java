// Stand-in for AndroidX TraceCompat static state.
package tracing;

public final class TraceState {
    public static int level;
}
