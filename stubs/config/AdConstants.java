// Stand-in for the AdMob RequestConfiguration (the test device ids that MobileAds holds).
package config;

import java.util.ArrayList;
import java.util.List;

public final class AdConstants {
    public final List<String> testDeviceIds = new ArrayList<>();
}
