/*
 * Adapts CallbackBase events onto an optional AdCallback. Completion is forwarded with the stored
 * extra data, and requests are unwrapped before they reach the callback.
 */
package ads.client;

import ads.AdCallback;

import com.google.android.gms.internal.ads.C9_2;

public final class DelegatingCallback
extends CallbackBase {
    public final AdCallback callback;
    public final C9_2 extraData;

    public DelegatingCallback(AdCallback callback, C9_2 extraData) {
        this.callback = callback;
        this.extraData = extraData;
    }

    @Override
    public final void onComplete() {
        // Completion is dropped unless both the callback and extraData were supplied, so a null
        // C9_2 silences onComplete entirely.
        if (this.callback != null && this.extraData != null) {
            this.callback.onComplete(this.extraData);
        }
    }

    @Override
    public final void onRequest(AdRequest adRequest) {
        if (this.callback != null) {
            // Only the callback is checked here. adRequest must not be null, since calling unwrap
            // on null throws.
            this.callback.onRequest(adRequest.unwrap());
        }
    }
}
