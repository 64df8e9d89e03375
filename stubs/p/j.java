// Stand-in for the AppCompat ActionMenuPresenter under its obfuscated name: l() shows the overflow menu.
package p;

public class j {
    public boolean overflowShown;

    /**
     * Always true here; AppCompat returns false when the overflow menu cannot show.
     */
    public boolean l() {
        overflowShown = true;
        return true;
    }
}
