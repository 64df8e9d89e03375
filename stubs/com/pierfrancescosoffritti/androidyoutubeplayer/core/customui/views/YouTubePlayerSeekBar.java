// Stand-in for android-youtube-player YouTubePlayerSeekBar: a seek bar with its time text H_3.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.customui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class YouTubePlayerSeekBar extends LinearLayout {
    public final TextView H_3;
    public final SeekBar seekBar;

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        H_3 = new TextView(context);
        seekBar = new SeekBar(context);
        addView(H_3);
        // One time text here; the library shows elapsed and total time.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
