/*
 * A speed-test screen. Its static needle angles are reset in onCreate because they outlive each
 * instance. The helpers turn a measured rate into a dial angle and into display text.
 */
package galtabex.tvzita.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

import app.callbacks.NetworkSpeedClickListener;
import base.BaseActivity;
import galtabex.tvzita.R;

/**
 * Connection speed test: the start button downloads a test file and a needle on a dial shows
 * the rate as it goes, then the total.
 */
public class NetworkSpeedActivity extends BaseActivity {
    /** Needle angles (degrees) of the latest and the previous reading. */
    public static int currentSpeed = 0;
    /**
     * Static, so a fresh screen would otherwise start from the last test's angles; onCreate zeroes
     * both.
     */
    public static int previousSpeed = 0;

    public ImageView speedNeedleView;
    public TextView downloadSpeedView;
    public TextView totalSpeedView;
    public View viewStart;
    public View viewProgress;
    public View viewResult;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_network_speed;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        currentSpeed = 0;
        previousSpeed = 0;
        speedNeedleView = findViewById(R.id.speed_needle);
        downloadSpeedView = findViewById(R.id.speed_download);
        totalSpeedView = findViewById(R.id.speed_total);
        // The "video" view is both the start view and the start button.
        viewStart = findViewById(R.id.video);
        viewProgress = findViewById(R.id.progress_bar);
        viewResult = findViewById(R.id.speed_result);
        findViewById(R.id.speed_back).setOnClickListener(new NetworkSpeedClickListener(this, 0));
        findViewById(R.id.video).setOnClickListener(new NetworkSpeedClickListener(this, 1));
    }

    /** The needle angle for a rate in Mbit/s: the dial runs from 0 to 100 Mbit/s over 270 degrees. */
    public static int convertSpeed(float megabits) {
        // The rate is clamped to 0–100 and the angle truncated. For example, 50 Mbit/s gives 135,
        // 150 is clamped to 100 and gives 270, and a negative rate gives 0.
        return (int) (Math.max(0f, Math.min(megabits, 100f)) * 2.7f);
    }

    /** A rate in bit/s as Mbit/s with two decimals. */
    public static String formatSpeed(double bitsPerSecond) {
        // Locale.US keeps a dot as the decimal separator on every device; 12,345,678 bit/s gives
        // "12.35 Mbps".
        return String.format(Locale.US, "%.2f Mbps", bitsPerSecond / 1E6);
    }
}
