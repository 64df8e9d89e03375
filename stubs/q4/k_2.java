// Stand-in for Play services Tasks' on-canceled completion listener: lock (D) and listener (F).
package q4;

public final class k_2 {
    public final Object D = new Object();
    public Object F;

    public k_2(b_2 listener) {
        this.F = listener;
    }
}
