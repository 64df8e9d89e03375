/*
 * Base holder that keeps one catch-up live screen in a final field for subclasses to reach.
 */
package app.catchup;

import galtabex.tvzita.activity.catchup.CatchUpLiveActivity;

/** The catch-up channels screen behind a channel list's rows. */
public class CatchUpHost {
    public final CatchUpLiveActivity screen;

    public CatchUpHost(CatchUpLiveActivity screen) {
        this.screen = screen;
    }
}
