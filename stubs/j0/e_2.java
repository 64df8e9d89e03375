// Stand-in for AndroidX Leanback PickerColumn under its obfuscated name: a current value, b minimum, c maximum.
package j0;

public class e_2 {
    public int a;
    public int b;
    public int c;
}
