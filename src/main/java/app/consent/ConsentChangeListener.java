/*
 * Reacts only to changes of the IABTCF_TCString preference, logging each one and posting work
 * through the owner's DelayedHandler.
 */
package app.consent;

import android.content.SharedPreferences;

import common.Preconditions;

public final class ConsentChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public EventController owner;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // owner has no null check and is dereferenced on a matching key, so it must be set first.
        EventController controller = this.owner;
        if ("IABTCF_TCString".equals(key)) {
            controller.getTrackGroups().debug.log("IABTCF_TCString change picked up in listener.");
            DelayedHandler delayedHandler = controller.delayedHandler;
            Preconditions.checkNotNull(delayedHandler);
            delayedHandler.postDelayed2(500L);
        }
    }
}
