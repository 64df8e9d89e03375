// Stand-in for the radio screen's audio player: the stand-in player (app.sync.Builder) playing a stream URL.
package player;

import android.content.Context;

public class RadioPlayer extends app.sync.Builder {
    public RadioPlayer(Context context) {
        super(context);
    }
}
