/*
 * Lays a subtitle view and a message line over the video and drives an inflated controller child.
 * onFinishInflate finds the controller and wires the play, rewind and forward buttons, and
 * setPlayer hands the player to it. showController and hideController keep the controller up for a
 * five-second window that each show restarts. onTouchEvent picks one gesture per swipe and sends
 * it to brightness, volume or seeking, and each of these writes its level to the message line,
 * which a shared runnable clears shortly after the finger lifts. Seeking and play/pause do nothing
 * until setPlayer has stored a player.
 */
package galtabex.tvzita.util.player;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.ui.SubtitleView;

import app.ui.callbacks.UiTaskRunner;
import brightness.BrightnessController;
import galtabex.tvzita.R;
import ui.PlayerControlsVisibilityListener;

/**
 * The players' video view: the controller (child with id exo_controller), the subtitles and a
 * message line over the video. A tap shows or hides the controller; a vertical swipe changes the
 * brightness on the left half and the volume on the right half; a sideways swipe seeks.
 */
public class CustomPlayerView extends FrameLayout {
    public static int DEFAULT_FLAG;
    /**
     * How long the controller stays up after the last showController call before
     * hideControllerRunnable hides it.
     */
    public static final long CONTROLLER_TIMEOUT_MS = 5000L;

    public app.sync.Builder player;
    public E1.u_2 controller;
    public final SubtitleView subtitleView;
    public final TextView errorTextView;
    public BrightnessController brightnessControl;
    public PlayerControlsVisibilityListener controllerVisibilityListener;
    public boolean useController = true;
    public boolean controllerHideOnTouch = true;
    public boolean controllerAutoShow = true;
    public boolean showVrButton, showShuffleButton, showNextButton, showPreviousButton, showSubtitleButton;
    public int resizeMode;
    // Volume-up presses that left the volume unchanged, under the name each player screen reads.
    public int repeatCount, volumeRepeats, volumeUpAtMaxCount;
    // Clears the message line (UiTaskRunner kind 26).
    public final Runnable hideRunnable = new UiTaskRunner(26, this);
    /**
     * The same object as hideRunnable, so posting or removing under either name affects the one
     * pending task.
     */
    public final Runnable hideMessageRunnable = hideRunnable;
    /**
     * Kept in a field because each evaluation of a method reference makes a new object, and
     * removeCallbacks only cancels the exact instance that was posted.
     */
    public final Runnable hideControllerRunnable = this::hideController;

    private float downX, downY;
    /**
     * Playback position when the finger went down. Seek swipes add their offset to this, so the
     * target follows the total distance from the start of the swipe rather than adding up move by
     * move.
     */
    private long downPositionMs;
    /**
     * Chosen once per swipe and kept until up or cancel, so a swipe that starts vertical never
     * turns into a seek.
     */
    private int gesture; // 0 none, 1 brightness, 2 volume, 3 seek

    public CustomPlayerView(Context context) {
        this(context, null);
    }

    public CustomPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        subtitleView = new SubtitleView(context);
        // Added here, before any children inflated from XML, so the subtitles and message line
        // draw beneath those children; onFinishInflate lifts the message line back up.
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        errorTextView = new TextView(context);
        errorTextView.setTextColor(Color.WHITE);
        errorTextView.setTextSize(24);
        errorTextView.setPadding(24, 12, 24, 12);
        // Stays hidden until setCustomErrorMessage receives non-empty text.
        errorTextView.setVisibility(GONE);
        addView(errorTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a child of type E1.u_2 becomes the controller; otherwise controller stays null and
        // every show and hide call returns early.
        View view = findViewById(R.id.exo_controller);
        if (view instanceof E1.u_2) {
            controller = (E1.u_2) view;
            // The message line stays above the controller.
            errorTextView.bringToFront();
        }
        // Each button is optional: bindButton skips any id missing from the inflated layout.
        bindButton(R.id.exo_play_pause, v -> {
            if (player != null) {
                player.setPlaying(!player.isPlaying());
            }
        });
        // Ten-second jumps go through seekBy, which clamps the target.
        bindButton(R.id.seek_rewind, v -> seekBy(-10000L));
        bindButton(R.id.seek_forward, v -> seekBy(10000L));
    }

    private void bindButton(int id, OnClickListener listener) {
        View button = findViewById(id);
        if (button != null) {
            button.setOnClickListener(listener);
        }
    }

    private void seekBy(long offsetMs) {
        if (player != null) {
            // Clamped at zero, and at the duration only when the duration is positive. Position
            // 5000 minus 10000 gives 0, and 95000 plus 10000 with duration 100000 gives 100000; a
            // duration of 0 or less leaves the top unclamped.
            long target = Math.max(0L, player.getCurrentPosition() + offsetMs);
            long duration = player.getDuration();
            player.seekTo(5, duration > 0 ? Math.min(target, duration) : target);
        }
    }

    public void setPlayer(app.sync.Builder player) {
        this.player = player;
        // The controller is still null if this runs before inflation finishes, and it then gets
        // the player only if setPlayer is called again.
        if (controller != null) {
            controller.setPlayer(player);
        }
        if (controllerAutoShow && useController) {
            showController();
        }
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
        // Turning the controller off hides it at once, and showController refuses to show it while
        // this is false.
        if (!useController) {
            hideController();
        }
    }

    public void setControllerHideOnTouch(boolean hideOnTouch) {
        this.controllerHideOnTouch = hideOnTouch;
    }

    public void setControllerAutoShow(boolean autoShow) {
        this.controllerAutoShow = autoShow;
    }

    public void setBrightnessControl(BrightnessController brightnessControl) {
        this.brightnessControl = brightnessControl;
    }

    public void setControllerVisibilityListener(PlayerControlsVisibilityListener listener) {
        this.controllerVisibilityListener = listener;
    }

    public void setShowVrButton(boolean show) {
        showVrButton = show;
    }

    public void setShowShuffleButton(boolean show) {
        showShuffleButton = show;
    }

    public void setShowNextButton(boolean show) {
        showNextButton = show;
    }

    public void setShowPreviousButton(boolean show) {
        showPreviousButton = show;
    }

    public void setShowSubtitleButton(boolean show) {
        showSubtitleButton = show;
    }

    public void setShowFastForwardButton(boolean show) {
        showButton(R.id.seek_forward, show);
    }

    public void setShowRewindButton(boolean show) {
        showButton(R.id.seek_rewind, show);
    }

    private void showButton(int id, boolean show) {
        View button = findViewById(id);
        if (button != null) {
            button.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public boolean isControllerFullyVisible() {
        // False whenever no controller was found, so a tap or toggleControls then calls
        // showController, which returns early.
        return controller != null && controller.getVisibility() == VISIBLE;
    }

    public void showController() {
        if (controller == null || !useController) {
            return;
        }
        // Read before the change so the listener hears only a real transition, not every restart
        // of the timeout.
        boolean changed = controller.getVisibility() != VISIBLE;
        controller.setVisibility(VISIBLE);
        controller.update();
        // Removing first leaves a single pending hide, so repeated shows restart the five-second
        // window instead of stacking timers.
        removeCallbacks(hideControllerRunnable);
        postDelayed(hideControllerRunnable, CONTROLLER_TIMEOUT_MS);
        if (changed && controllerVisibilityListener != null) {
            controllerVisibilityListener.onControlsVisibilityChanged(VISIBLE);
        }
    }

    public void hideController() {
        // Cancelled before the visibility check so a pending hide is dropped even when the
        // controller is already hidden.
        removeCallbacks(hideControllerRunnable);
        if (controller == null || controller.getVisibility() != VISIBLE) {
            return;
        }
        controller.setVisibility(GONE);
        if (controllerVisibilityListener != null) {
            controllerVisibilityListener.onControlsVisibilityChanged(GONE);
        }
    }

    public void toggleControls() {
        if (isControllerFullyVisible()) {
            hideController();
        } else {
            showController();
        }
    }

    // The names the player screens call the controller's show and hide by.
    public void show() {
        showController();
    }

    public void showControls() {
        showController();
    }

    public void handleOtherKey() {
        showController();
    }

    public void hideControls() {
        hideController();
    }

    public void handleBackWhilePlaying() {
        hideController();
    }

    public void b() {
        hideController();
    }

    /** Shows text on the message line; null or empty hides it. */
    public void setCustomErrorMessage(CharSequence message) {
        errorTextView.setText(message);
        errorTextView.setVisibility(message == null || message.length() == 0 ? GONE : VISIBLE);
    }

    /** Marks the message line as a volume level: a speaker icon, or a muted one at zero. */
    public void setIconVolume(boolean volumeActive) {
        errorTextView.setCompoundDrawablesWithIntrinsicBounds(
                volumeActive ? R.drawable.ic_volume : R.drawable.ic_volume_off, 0, 0, 0);
    }

    /** A boosted level (past the system maximum) gets a coloured background. */
    public void setHighlight(boolean highlight) {
        // ARGB values with partial alpha, so the video stays faintly visible behind the message
        // line.
        errorTextView.setBackgroundColor(highlight ? 0xCCB71C1C : 0x99000000);
    }

    /** 0 fit, 3 stretch (fill), 4 zoom: the video surface is laid out again by refreshLayout. */
    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void refreshLayout() {
        requestLayout();
        invalidate();
    }

    public void h() {
        refreshLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // Returning true for the down event is what makes Android deliver the following move
            // and up events to this view.
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                // Recorded now so that a later seek swipe is measured from the position at
                // touch-down.
                downPositionMs = player != null ? player.getCurrentPosition() : 0L;
                gesture = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - downX;
                float dy = downY - event.getY();
                // Until either axis passes 40 pixels the gesture stays undecided, so a tap with
                // slight jitter still counts as a tap.
                float slop = 40f;
                if (gesture == 0 && Math.max(Math.abs(dx), Math.abs(dy)) > slop) {
                    // A mostly vertical swipe picks brightness (1) if it began in the left half
                    // and volume (2) otherwise. A mostly horizontal swipe, including equal
                    // distances, picks seek (3). For example, dx 10 and dy 60 starting at x 200 on
                    // a 1080-wide view gives 1.
                    gesture = Math.abs(dy) > Math.abs(dx) ? (downX < getWidth() / 2f ? 1 : 2) : 3;
                }
                if (gesture == 1 || gesture == 2) {
                    // One step is a fifteenth of the height, and dy is positive when moving up.
                    // For a height of 1500, a 250-pixel rise gives steps 2, yet only one change is
                    // applied because only the sign is passed on.
                    int steps = (int) (dy / (getHeight() / 15f));
                    if (steps != 0) {
                        if (gesture == 1) {
                            changeBrightness(steps > 0);
                        } else {
                            changeVolume(steps > 0);
                        }
                        // Resetting the anchor makes the next step count from here, so each
                        // further fifteenth of the height brings one more change.
                        downY = event.getY();
                    }
                } else if (gesture == 3 && player != null) {
                    // A full-width swipe seeks two minutes.
                    long offset = (long) (dx / Math.max(1, getWidth()) * 120000f);
                    // Example on a 1080-wide view: dx 540 gives an offset of 60000 ms, shown as
                    // +60s; dx -270 gives -30000 ms, shown as -30s. The target never goes below
                    // zero.
                    long target = Math.max(0L, downPositionMs + offset);
                    player.seekTo(5, target);
                    // Integer division truncates toward zero, so an offset under one second shows
                    // as +0s or 0s.
                    setCustomErrorMessage((offset >= 0 ? "+" : "") + offset / 1000 + "s");
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only an up with no gesture counts as a tap; a cancel with no gesture changes
                // nothing. A tap shows a hidden controller, or hides a shown one when
                // controllerHideOnTouch allows it.
                if (gesture == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (!isControllerFullyVisible()) {
                        showController();
                    } else if (controllerHideOnTouch) {
                        hideController();
                    }
                } else if (gesture != 0) {
                    // After any swipe the message line is cleared 800 ms later; removing first
                    // keeps a single pending clear.
                    removeCallbacks(hideRunnable);
                    postDelayed(hideRunnable, 800L);
                }
                // Reset so the next down starts undecided.
                gesture = 0;
                return true;
            default:
                // Other actions, such as a second finger going down, go to the FrameLayout
                // default.
                return super.onTouchEvent(event);
        }
    }

    private void changeBrightness(boolean increase) {
        // Without a BrightnessController the swipe changes nothing and shows no message.
        if (brightnessControl != null) {
            brightnessControl.changeBrightness(increase);
            errorTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_brightness, 0, 0, 0);
            // The leading space separates the level text from the icon drawn at its left.
            setCustomErrorMessage(" " + brightnessControl.getLevelText());
        }
    }

    private void changeVolume(boolean increase) {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Moves the music stream one step. Flags 0 requests no system volume panel, so the message
        // line is the only feedback.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                increase ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER, 0);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        setIconVolume(volume != 0);
        // At zero the text is empty, which hides the message line even though the muted icon was
        // just set.
        setCustomErrorMessage(volume != 0 ? " " + volume : "");
    }
}
