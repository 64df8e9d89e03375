// Stand-in for AndroidX Activity FullyDrawnReporter under its obfuscated name: a() reports once no reporter is pending.
package androidx.activity;

public class o_2 {
    public final Runnable onReport;
    public int reporters;
    public boolean reported;

    public o_2(Runnable onReport) {
        this.onReport = onReport;
    }

    public static void a(o_2 reporter) {
        synchronized (reporter) {
            if (reporter.reporters == 0 && !reporter.reported) {
                reporter.reported = true;
                reporter.onReport.run();
            }
        }
    }
}
