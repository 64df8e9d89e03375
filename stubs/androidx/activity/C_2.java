// Stand-in for AndroidX ComponentActivity under its obfuscated name.
package androidx.activity;

import android.app.Activity;

public class C_2 extends Activity {
}
