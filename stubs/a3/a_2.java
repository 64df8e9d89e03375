// Stand-in for the speed-test wrapper's progress task: b is its owning task.
package a3;

public final class a_2 {
    public final Object b;

    public a_2(b_2 owner) {
        this.b = owner;
    }
}
