// Stand-in for the AdMob BaseAdView: builds the request and reports "no fill" to its listener (ads are not served).
package p3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import ads.AdListener;

import ads.client.AdRequest;
import ads.client.AdRequestBuilder;
import ads.client.AdRequestParcel;
import ads.client.ListenerForwarder;

public class i_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize;
    public AdListener adListener;
    public AdRequestParcel lastRequest;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    // loadAd
    public void a(e_2 request) {
        // Unlike AdMob, which fetches an ad, this stub always posts a no-fill result to the main
        // thread.
        this.lastRequest = AdRequestBuilder.buildRequest(getContext(), request.parcel);
        final ListenerForwarder forwarder = new ListenerForwarder(this.adListener);
        new Handler(Looper.getMainLooper()).post(() -> forwarder.onAdRequest(AdRequest.noFill()));
    }
}
