/*
 * Audio-focus listener for the radio screen. It reads the static RadioActivity.radioPlayer and
 * stops playback through the activity it was built with when focus is lost.
 */
package app.callbacks;

import android.media.AudioManager;

import player.RadioPlayer;

import galtabex.tvzita.activity.RadioActivity;

public final class RadioAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final RadioActivity activity;

    public RadioAudioFocusListener(RadioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        RadioPlayer radioPlayer = RadioActivity.radioPlayer;
        RadioActivity activity = this.activity;
        // Focus lost for good (-1) or for a while (-2): stop the radio if it is playing
        if (i == -2 || i == -1) {
            // The try wraps both isPlaying and stopPlayback, so an exception in either one is
            // printed and the focus change is otherwise ignored.
            try {
                if (RadioActivity.radioPlayer.isPlaying()) {
                    activity.stopPlayback();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
