/*
 * Runs one deferred UI or playback step, chosen by an integer kind set at construction, against a
 * target object whose type depends on that kind. Kinds 0 to 2 restart playback in a player
 * activity reached through a PlayerEventHandler, unless that activity is finishing. Kind 3 checks
 * an idle counter on a TimeoutTracker and raises a flag on its callback's target. Kinds 4 to 9 and
 * any other value switch a settings screen out of its loading view, and most of them also show a
 * confirmation toast. run casts target without checking, so each kind must be paired with the
 * matching target type or a ClassCastException is thrown.
 */
package app.player.listeners;

import android.media.audiofx.LoudnessEnhancer;
import android.view.View;

import galtabex.tvzita.R;
import galtabex.tvzita.activity.player.PlayerLiveActivity;
import galtabex.tvzita.activity.player.PlayerMovieActivity;
import galtabex.tvzita.activity.player.PlayerSingleURLActivity;
import galtabex.tvzita.activity.setting.SettingAutomationActivity;
import galtabex.tvzita.activity.setting.SettingFormatActivity;
import galtabex.tvzita.activity.setting.SettingGeneralActivity;
import galtabex.tvzita.activity.setting.SettingMultiScreenActivity;
import galtabex.tvzita.activity.setting.SettingTimeFormatActivity;
import galtabex.tvzita.activity.setting.SettingUIActivity;

import app.callbacks.ContextHolder;
import app.callbacks.UiCallback;

import decoding.DecoderOwner;
import decoding.TimeoutTracker;

import toast.ToastUtils;

public final class DelayedActionTask implements Runnable {

    /**
     * Selects the branch in run; 0 to 9 each have their own case, and any other value falls
     * through to the UI-settings case.
     */
    public final int kind;
    /**
     * Object the chosen branch casts and acts on: a PlayerEventHandler for kinds 0 to 2, a
     * TimeoutTracker for 3, a ContextHolder for 8, and the settings activity itself for the rest.
     */
    public final Object target;

    public DelayedActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                PlayerEventHandler handler = (PlayerEventHandler) target;
                PlayerLiveActivity activity = (PlayerLiveActivity) handler.activity;
                // Skips the reload when the activity is already closing, so a delayed run that
                // lands after the user leaves does not start a channel on a screen being torn
                // down.
                if (!activity.isFinishing()) {
                    LoudnessEnhancer enhancer = PlayerLiveActivity.loudnessEnhancer;
                    activity.loadCurrentChannel();
                    return;
                }
                return;

            case 1:
                handler = (PlayerEventHandler) target;
                PlayerMovieActivity movieActivity = (PlayerMovieActivity) handler.activity;
                if (!movieActivity.isFinishing()) {
                    // Resumes from the position stored under the movie_seek key for this movie's
                    // id and name, rather than from the start.
                    movieActivity.playSource(movieActivity.dbHelper.getSeek("movie_seek", movieActivity.movieId, movieActivity.movieName));
                    return;
                }
                return;

            case 2:
                handler = (PlayerEventHandler) target;
                PlayerSingleURLActivity singleURLActivity = (PlayerSingleURLActivity) handler.activity;
                if (!singleURLActivity.isFinishing()) {
                    LoudnessEnhancer enhancer = PlayerSingleURLActivity.loudnessEnhancer;
                    singleURLActivity.startPlayback();
                    return;
                }
                return;

            case 3:
                TimeoutTracker watcher = (TimeoutTracker) target;
                // 300000 ms = 5 minutes
                if (watcher.idleMillis >= 300000L) {
                    UiCallback callback = watcher.callback;
                    // The callback's kind decides its target's type: 16 means the other class
                    // whose field is set below, and any other kind means a DecoderOwner, which
                    // gets resetRequested set.
                    if (callback.kind != 16) {
                        DecoderOwner decoderOwner = (DecoderOwner) callback.target;
                        decoderOwner.resetRequested = true;
                    } else {
                        androidx.media3.decoder.ffmpeg.c_2 objectToChange = (androidx.media3.decoder.ffmpeg.c_2) callback.target;
                        objectToChange.q0 = true;
                    }

                    // Zeroing the counter makes the next trigger wait for a full new threshold
                    // instead of firing on every later run.
                    watcher.idleMillis = 0L;
                    return;
                }
                return;

            case 4:
                SettingAutomationActivity automationActivity = (SettingAutomationActivity) target;

                int automationDefault = SettingAutomationActivity.defaultValue;
                // Reveals the settings layout and hides the loading view, taking the screen out of
                // its loading state before the toast appears.
                automationActivity.findViewById(R.id.settings_layout).setVisibility(View.VISIBLE);
                automationActivity.findViewById(R.id.carregamento).setVisibility(View.GONE);
                ToastUtils.showToast(automationActivity, " \u23f0 Tempo de Atualização Salvo 🚀", 1);
                return;

            case 5:
                SettingFormatActivity formatActivity = (SettingFormatActivity) target;

                int formatDefault = SettingFormatActivity.defaultValue;
                formatActivity.findViewById(R.id.settings_layout).setVisibility(View.VISIBLE);
                formatActivity.findViewById(R.id.carregamento).setVisibility(View.GONE);
                ToastUtils.showToast(formatActivity, "\uD83C\uDF9E\uFE0F Formato Salvo com Sucesso! 🚀", 1);
                return;

            case 6:
                SettingGeneralActivity generalActivity = (SettingGeneralActivity) target;

                int generalDefault = SettingGeneralActivity.defaultValue;
                generalActivity.findViewById(R.id.settings_layout).setVisibility(View.VISIBLE);
                generalActivity.findViewById(R.id.carregamento).setVisibility(View.GONE);
                ToastUtils.showToast(generalActivity, "⚙️ Configurações Salvas 🚀", 1);
                return;

            case 7:
                SettingMultiScreenActivity multiScreenActivity = (SettingMultiScreenActivity) target;

                int multiScreenDefault = SettingMultiScreenActivity.defaultValue;
                multiScreenActivity.findViewById(R.id.settings_layout).setVisibility(View.VISIBLE);
                multiScreenActivity.findViewById(R.id.carregamento).setVisibility(View.GONE);
                ToastUtils.showToast(multiScreenActivity, "📺 Telas Definidas 🚀", 1);
                return;

            case 8:
                ContextHolder holder = (ContextHolder) target;
                // Here the target wraps the activity rather than being the activity, unlike the
                // other settings kinds.
                SettingMultiScreenActivity screenActivity = (SettingMultiScreenActivity) holder.target;

                // Uses the screen-specific updating and loading views instead of the shared ones,
                // then redraws the preview through updateScreenImage.
                screenActivity.findViewById(R.id.updating_screen).setVisibility(View.VISIBLE);
                screenActivity.findViewById(R.id.carregamento_screen).setVisibility(View.GONE);
                screenActivity.updateScreenImage();
                return;

            case 9:
                SettingTimeFormatActivity timeFormatActivity = (SettingTimeFormatActivity) target;

                int timeFormatDefault = SettingTimeFormatActivity.defaultValue;
                timeFormatActivity.findViewById(R.id.settings_layout).setVisibility(View.VISIBLE);
                timeFormatActivity.findViewById(R.id.carregamento).setVisibility(View.GONE);
                ToastUtils.showToast(timeFormatActivity, "🕛 Formato de Hora Definido 🚀", 1);
                return;

            default:
                // Any kind not listed above lands here, so an unexpected kind paired with a target
                // that is not a SettingUIActivity throws ClassCastException.
                SettingUIActivity uiActivity = (SettingUIActivity) target;

                int uiDefaultMode = SettingUIActivity.defaultMode;
                uiActivity.findViewById(R.id.settings_layout).setVisibility(View.VISIBLE);
                uiActivity.findViewById(R.id.carregamento).setVisibility(View.GONE);
                ToastUtils.showToast(uiActivity, "🖌️ Design Ajustado Com Sucesso 🚀", 1);
        }
    }
}
