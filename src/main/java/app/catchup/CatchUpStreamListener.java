/*
 * Adds nothing to CatchUpHost: its only constructor hands the catch-up live screen to the base
 * field.
 */
package app.catchup;

import galtabex.tvzita.activity.catchup.CatchUpLiveActivity;

/** Listener of the catch-up channels list: a tapped channel goes to its screen's loader. */
public final class CatchUpStreamListener extends CatchUpHost {
    public CatchUpStreamListener(CatchUpLiveActivity screen) {
        super(screen);
    }
}
