// Stand-in for the AndroidX FragmentManager menu provider under its obfuscated name: a its fragment manager.
package androidx.fragment.app;

public class A_2 {
    public I_2 a;
}
