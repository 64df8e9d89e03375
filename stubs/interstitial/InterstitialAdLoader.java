// Stand-in for the AdMob InterstitialAd.load: builds the request and answers "no fill" through the
// app's load callback (ads are not served).
package interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdCallback;

import ads.client.AdRequest;
import ads.client.AdRequestBuilder;
import ads.client.DelegatingCallback;

import com.google.android.gms.internal.ads.C9_2;

import p3.e_2;

public final class InterstitialAdLoader {
    public static void load(Context context, String adUnitId, e_2 request, AdCallback callback) {
        C9_2 ad = new C9_2(adUnitId, AdRequestBuilder.buildRequest(context, request.parcel));
        final DelegatingCallback loadCallback = new DelegatingCallback(callback, ad);
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onRequest(AdRequest.noFill()));
    }
}
