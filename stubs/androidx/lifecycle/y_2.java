// Stand-in for AndroidX LiveData under its obfuscated name: a the lock, f the posted value, k the not-set marker, e() sets the value.
package androidx.lifecycle;

public class y_2 {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public Object value = k;

    public void e(Object value) {
        this.value = value;
    }
}
