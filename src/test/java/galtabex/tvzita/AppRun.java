/*
 * Plays an activity and every activity it then starts under Robolectric, one after another, and
 * keeps each opened screen in order in screens. start() opens the first intent and then loops.
 * Each round sleeps so that background threads can run, advances the main looper, and opens any
 * activity started since the last round, saving a screenshot of the screen it leaves. Each open
 * resets the quiet count, so the run ends only after 80 rounds in a row with no new start.
 */
package galtabex.tvzita;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the device's part in a run of the app under Robolectric: starts an activity, lets the app's background
 * threads and main looper run, starts each activity that the app asks for (printing its name and saving a
 * screenshot under target/screens), and stops once nothing new has started for a while.
 */
public final class AppRun {
    /**
     * Screens in the order they were opened; current() returns the last one.
     */
    public final List<Activity> screens = new ArrayList<>();

    public Activity current() {
        // Throws IndexOutOfBoundsException when no screen has been opened yet.
        return screens.get(screens.size() - 1);
    }

    public AppRun start(Intent intent) throws Exception {
        open(intent);
        int quiet = 0;
        // Each quiet round takes at least 25 ms of real time and 250 ms of looper time, so the run
        // lasts at least 2 s of real time and 20 s of looper time after the last start.
        while (quiet < 80) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // The screen being left is captured before the next one opens and becomes
                // current().
                screenshot(current());
                open(next);
                quiet = 0;
            } else {
                quiet++;
            }
        }
        screenshot(current());
        return this;
    }

    private void open(Intent intent) throws Exception {
        // The intent must name an explicit component. One without a component fails here with a
        // NullPointerException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("started " + type.getName());
        // setup() drives the activity through create, start, post-create, resume and visible
        // before it is stored.
        screens.add(Robolectric.buildActivity(type, intent).setup().get());
    }

    private void screenshot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Views that have not been laid out are skipped, because createBitmap rejects a zero width
        // or height.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Named by position and class: the third screen, if it is a DetailsMovieActivity, is saved
        // as 2-DetailsMovieActivity.png.
        File file = new File("target/screens", screens.indexOf(activity) + "-" + activity.getClass().getSimpleName() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot " + file);
    }
}
