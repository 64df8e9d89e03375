// Stand-in for the R8-merged speed-test listener under its obfuscated name: D its screen, m() takes a finished report.
package v8;

public class y_2 {
    public final Object D;
    public Object lastReport;

    public y_2(Object screen) {
        this.D = screen;
    }

    public void m(Object report) {
        lastReport = report;
    }
}
