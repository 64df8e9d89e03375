// Stand-in for the Play services MobileAds singleton under the name the request builder uses.
package ads.client;

import adsclient.MobileAdsManager;

public final class AdsManager {
    public static MobileAdsManager getInstance() {
        return MobileAdsManager.getInstance();
    }
}
