// Stand-in for AndroidX ProcessLifecycleOwner under its obfuscated name: C started and D resumed activity counts, E pause sent, F stop sent, H its lifecycle.
package androidx.lifecycle;

public class D_2 implements LifecycleOwner {
    public int C;
    public int D;
    public boolean E = true;
    public boolean F = true;
    public final t_2 H = new t_2(this);

    @Override
    public Lifecycle getLifecycle() {
        return H;
    }
}
