/*
 * Relays AdListenerBase callbacks to an AdListener that may be null, skipping a call whenever no
 * listener was given. Click, close, completion, impression, load and request events are forwarded.
 * onAdEvent, onAdOpened and onAdStarted are accepted and do nothing.
 */
package ads.client;

import ads.AdListener;

public final class ListenerForwarder
extends AdListenerBase {
    public final AdListener listener;

    public ListenerForwarder(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdClicked() {
        if (this.listener != null) {
            this.listener.onAdClicked();
        }
    }

    @Override
    public final void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public final void onAdCompleted() {
        if (this.listener != null) {
            this.listener.onAdCompleted();
        }
    }

    /**
     * The event code is discarded, and nothing reaches the listener for this callback.
     */
    @Override
    public final void onAdEvent(int code) {
    }

    @Override
    public final void onAdImpression() {
        if (this.listener != null) {
            this.listener.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
    }

    /**
     * Although AdListener is notified of other lifecycle events, an open event is not passed on.
     */
    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdRequest(AdRequest request) {
        if (this.listener != null) {
            // The listener receives what unwrap returns rather than the AdRequest itself. A null
            // request throws here when a listener is set.
            this.listener.onAdRequest(request.unwrap());
        }
    }

    @Override
    public final void onAdStarted() {
    }
}
