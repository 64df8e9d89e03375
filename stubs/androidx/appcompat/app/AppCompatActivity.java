// Stand-in for AndroidX AppCompatActivity: the framework Activity is the whole of what the app's screens use.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
