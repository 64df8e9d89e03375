// R8-merged class (player-screens area; written by the ads helper with its UMP consent-loader role):
// E holds the consent info holder, P() loads the consent form when one is needed.
package u2;

public class c_2 {
    public Object E;

    // The consent stand-in never requires a form, so there is nothing to load.
    public void P() {
    }
}
