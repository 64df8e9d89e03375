// Stand-in for AndroidX Fragment DefaultSpecialEffectsController under its obfuscated name.
package androidx.fragment.app;

public class h_2 {
}
