package galtabex.tvzita.activity.player;

import base.BaseActivity;

public class PlayerEpisodesActivity extends BaseActivity {
}
