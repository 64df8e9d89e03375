// Stand-in for the AdMob VideoOptions (three video flags).
package config;

public final class AdConfig {
    public boolean personalizedAds = true;
    public boolean nonPersonalizedAds;
    public boolean limitAdTracking;
}
