// Stand-in for AndroidX Fragment SpecialEffectsController.Operation under its obfuscated name: a the final state, c the fragment, d() completes it.
package androidx.fragment.app;

import fragments.FragmentEntry;

public class U_2 {
    public int a;
    public FragmentEntry c;
    public boolean completed;

    public void d() {
        completed = true;
    }

    @Override
    public String toString() {
        return "Operation {" + Integer.toHexString(System.identityHashCode(this)) + "} {finalState = " + a + "} {fragment = " + c + "}";
    }
}
