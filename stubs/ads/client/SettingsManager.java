// Stand-in for the Play services ads IMobileAdsSettingManager, under the name the ad service factory returns.
package ads.client;

public interface SettingsManager extends MobileAdsSettingManager {
}
