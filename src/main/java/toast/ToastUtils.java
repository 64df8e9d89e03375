/*
 * Builds and shows a toast; showToast is the same call under a second name. It must run on a
 * thread with a Looper, normally the main one.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/** Shows short messages. */
public class ToastUtils {

    public static void show(Context context, CharSequence message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    public static void showToast(Context context, CharSequence message, int duration) {
        show(context, message, duration);
    }
}
