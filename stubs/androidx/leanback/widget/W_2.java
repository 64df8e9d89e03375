// Stand-in for AndroidX Leanback WindowAlignment.Axis under its obfuscated name: i size, j start offset, k end padding.
package androidx.leanback.widget;

public class W_2 {
    public int i;
    public int j;
    public int k;
}
