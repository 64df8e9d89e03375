/*
 * Loads YouTube's embed page for the id in the "stream_id" extra into a WebView with autoplay
 * requested, so the web player does all the playback.
 */
package galtabex.tvzita.activity.player;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.webkit.WebView;

import base.BaseActivity;
import galtabex.tvzita.R;

/** Plays a trailer: the YouTube video whose id comes in the extra stream_id, in YouTube's embedded player. */
public class YouTubePlayerActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_youtube_player;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        WebView webView = findViewById(R.id.youtube_view);
        // The embedded player needs JavaScript to run.
        webView.getSettings().setJavaScriptEnabled(true);
        // Without this the WebView would wait for a tap, and ?autoplay=1 would not start the
        // video.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // A missing extra puts the text "null" into the path, because string concatenation renders
        // null that way.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("stream_id") + "?autoplay=1");
    }
}
