// Stand-in for the Play services ads client singleton that holds the flag reader.
package ads.client;

import adflags.FlagReader;

public final class AdLoadListener {
    public static final AdLoadListener INSTANCE = new AdLoadListener();
    public final FlagReader flags = FlagReader.shared;
}
