// Stand-in for OkHttp's internal Task (written from app.tasks.TaskRunnable, which runs it): a named unit of work in a
// queue (c); a() runs it once and returns the delay in nanoseconds before its next run, or -1 for none.
package ka;

public abstract class a_2 {
    public final String b;
    public final boolean d;
    public b_2 c;
    public long e = -1L;

    public a_2(String name, boolean cancelable) {
        this.b = name;
        this.d = cancelable;
    }

    public abstract long a();

    @Override
    public String toString() {
        return b;
    }
}
