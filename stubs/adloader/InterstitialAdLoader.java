// Stand-in for the AdMob InterstitialAd.load, under the name this screen uses.
package adloader;

import android.content.Context;

import ads.AdCallback;

import p3.e_2;

public final class InterstitialAdLoader {
    public static void load(Context context, String adUnitId, e_2 request, AdCallback callback) {
        interstitial.InterstitialAdLoader.load(context, adUnitId, request, callback);
    }
}
