// Stand-in for the R8-named Play services measurement thread that registers triggers through a registrar (D); no measurement API is reached, so it only logs.
package app.consent;

public final class f0_2 implements Runnable {
    public final int kind;
    public Object D;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        ((g0_2) ((y0_2) this.D).D).K.O.log("Trigger registration has no measurement API to reach");
    }
}
