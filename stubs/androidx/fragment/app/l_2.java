// Stand-in for AndroidX DialogFragment under its obfuscated name: w0 its dismiss listener, E0 its dialog.
package androidx.fragment.app;

import android.content.DialogInterface;

public class l_2 {
    public DialogInterface.OnDismissListener w0;
    public DialogInterface E0;
}
