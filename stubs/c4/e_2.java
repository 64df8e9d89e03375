// Stand-in for an R8-merged class: the live player's channel-list dialog holder, Media3's
// DefaultDrmSessionManagerProvider (p, n) and the AppSet id store (D context, J preferences).
package c4;

import android.content.Context;
import android.content.SharedPreferences;

public class e_2 extends controls.DialogManager {
    public Object D;

    public e_2() {
        super(null, null);
    }

    public e_2(Object activity, Object callback) {
        super(activity, callback);
    }

    /** The DRM session manager for an item: none for clear content, else one for its scheme and licence URL. */
    public C0.q_2 p(p0.H_2 mediaItem) {
        p0.B_2 drmConfiguration = mediaItem.D == null ? null : mediaItem.D.E;
        return drmConfiguration == null ? C0.q_2.b : n(drmConfiguration);
    }

    /**
     * Only the scheme and licence URL are used here; Media3 also applies the configuration's
     * request headers and session flags, and reuses the manager while the configuration is
     * unchanged.
     */
    public static C0.g n(p0.B_2 drmConfiguration) {
        C0.g manager = new C0.g();
        manager.uuid = drmConfiguration.a;
        manager.callback = new drm.HttpMediaDrmCallback(
                drmConfiguration.b == null ? null : drmConfiguration.b.toString(), false, null);
        return manager;
    }

    public static SharedPreferences J(Context context) {
        return context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }
}
