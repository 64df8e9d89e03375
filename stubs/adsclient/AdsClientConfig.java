// Stand-in for the Play services ads client singleton that holds the flag reader.
package adsclient;

import adflags.FlagReader;

public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();
    public final FlagReader flags = FlagReader.shared;
}
