// Stand-in for the AndroidX Leanback SearchBar runnable under its obfuscated name: a its search bar.
package androidx.leanback.widget;

public class F_2 {
    public SearchBar a;
}
