package galtabex.tvzita.activity.player;

import base.BaseActivity;

public class PlayerMovieActivity extends BaseActivity {
}
