// Stand-in for Play services WakeLock: a held count under lock a, tag j; d() releases one hold, e() releases all.
package p4;

public final class a_2 {
    public final Object a = new Object();
    public final String j;
    public int c;
    private int held;

    public a_2(String tag) {
        this.j = tag;
    }

    public void acquire() {
        synchronized (a) {
            held++;
        }
    }

    /** isHeld. */
    public boolean b() {
        synchronized (a) {
            return held > 0;
        }
    }

    /** release one hold. */
    public void d() {
        synchronized (a) {
            if (held > 0) {
                held--;
            }
        }
    }

    /** release every hold. */
    public void e() {
        synchronized (a) {
            held = 0;
        }
    }
}
