package galtabex.tvzita.activity.ui;

import base.BaseActivity;

public class OneUIActivity extends BaseActivity {
}
