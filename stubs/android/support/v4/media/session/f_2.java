// Stand-in for the AndroidX MediaControllerCompat implementation: the platform MediaController (a).
package android.support.v4.media.session;

import android.media.session.MediaController;

public class f_2 {
    public final MediaController a;

    public f_2(MediaController controller) {
        a = controller;
    }
}
