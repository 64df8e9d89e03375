/*
 * Extends IInterface and declares factory methods that each build one kind of ad component from a
 * context passed as an ObjectWrapper. Ten of the twelve methods also take an integer client
 * version. The methods tied to one ad unit take an adUnitId string. Four AdManager factories take
 * an AdSizeParcel.
 */
package ads.client;

import android.os.IInterface;

import com.google.android.gms.internal.ads.Wc;
import com.google.android.gms.internal.ads.ib;
import com.google.android.gms.internal.ads.k8_2;
import com.google.android.gms.internal.ads.la_2;
import com.google.android.gms.internal.ads.nc;
import com.google.android.gms.internal.ads.ob;

import wrapper.ObjectWrapper;

public interface AdServiceInterface
extends IInterface {
    public ib createInAppPurchaseManager(ObjectWrapper context, la_2 factory, int clientVersion);

    public AdManager createBannerAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, la_2 factory, int clientVersion);

    public AdManager createInterstitialAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, la_2 factory, int clientVersion);

    /**
     * Unlike the other three AdManager factories, this one takes no la_2 factory argument.
     */
    public AdManager createSearchAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, int clientVersion);

    /**
     * Takes only the wrapped context, with no client version.
     */
    public ob createAdOverlay(ObjectWrapper context);

    public Wc createRewardedVideoAd(ObjectWrapper context, la_2 factory, int clientVersion);

    public AdManager createAdManager(ObjectWrapper context, AdSizeParcel adSize, String adUnitId, la_2 factory, int clientVersion);

    /**
     * Takes no ad unit id or la_2 argument, only the context and client version.
     */
    public SettingsManager getMobileAdsSettingsManagerWithClientJarVersion(ObjectWrapper context, int clientVersion);

    public AdLoaderBuilder createAdLoaderBuilder(ObjectWrapper context, String adUnitId, la_2 factory, int clientVersion);

    public nc createRewardedAd(ObjectWrapper context, String adUnitId, la_2 factory, int clientVersion);

    public AdViewDelegate createAdManagerAdView(ObjectWrapper context, la_2 factory, int clientVersion);

    /**
     * Takes two wrapped objects and neither a client version nor an ad unit id.
     */
    public k8_2 createNativeAdViewDelegate(ObjectWrapper first, ObjectWrapper second);
}
