package galtabex.tvzita.activity.ui;

import base.BaseActivity;

public class PlaylistActivity extends BaseActivity {
}
