package galtabex.tvzita.activity.player;

import base.BaseActivity;

public class YouTubePlayerActivity extends BaseActivity {
}
