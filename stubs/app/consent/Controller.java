// Stand-in for the Play services measurement component-provider interface: the runtime parts a component reaches.
package app.consent;

import android.content.Context;

public interface Controller {
    Context getContext();

    clock.PlayerTimer getPlayerTimer();

    volume.VolumeProvider getVolumeProvider();

    AppLogger getTrackGroups();

    TaskExecutor getTextOutputComponent();
}
