package galtabex.tvzita.activity.ui;

import base.BaseActivity;

public class MovieUIActivity extends BaseActivity {
}
