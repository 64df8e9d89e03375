// Stand-in for AndroidX MediaSessionCompat: a platform MediaSession (a.a) and its active-state listeners (c).
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;

import java.util.ArrayList;

public class q_2 {
    public final Impl a;
    public final ArrayList<Object> c = new ArrayList<>();

    public q_2(Context context, String tag) {
        a = new Impl(new MediaSession(context, tag));
    }

    /** MediaSessionCompat.MediaSessionImplApi21: holds the platform session. */
    public static class Impl {
        public final MediaSession a;

        public Impl(MediaSession session) {
            a = session;
        }
    }
}
