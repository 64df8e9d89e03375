// Stand-in for the speed-test wrapper's task that holds its InternetSpeedBuilder (b).
package a3;

public final class b_2 {
    public final F2.g b;

    public b_2(F2.g builder) {
        this.b = builder;
    }
}
