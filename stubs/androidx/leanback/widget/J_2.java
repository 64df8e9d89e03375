// Stand-in for AndroidX Leanback SearchEditText.OnKeyboardDismissListener under its obfuscated name.
package androidx.leanback.widget;

public interface J_2 {
}
