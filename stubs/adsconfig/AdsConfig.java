// Stand-in for the Play services ads client singleton that holds the flag reader.
package adsconfig;

import adflags.FlagReader;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final FlagReader flags = FlagReader.shared;
}
