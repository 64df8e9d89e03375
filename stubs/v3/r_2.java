// Stand-in for the Play services ads client singleton (d) that holds the flag reader (c).
package v3;

import adflags.FlagReader;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagReader c = FlagReader.shared;
}
