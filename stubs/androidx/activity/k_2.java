// Stand-in for the AndroidX Activity ReportFullyDrawnExecutor under its obfuscated name: D the pending runnable.
package androidx.activity;

public class k_2 {
    public Runnable D;
}
