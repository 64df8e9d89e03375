// Stand-in for an AndroidX Activity internal holding a static int.
package androidx.activity;

public final class n_2 {
    public static int T;
}
