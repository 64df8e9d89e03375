// Stand-in for the Play services measurement flag context: set once a measurement runtime exists.
package app.consent;

public final class FlagContext {
    public static volatile ConsentManager instance;
}
