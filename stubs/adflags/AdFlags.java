// Stand-in for the Play services ads client singleton that holds the flag reader.
package adflags;

public final class AdFlags {
    public static final AdFlags INSTANCE = new AdFlags();
    public final FlagReader values = FlagReader.shared;
}
