package galtabex.tvzita.activity.ui;

import base.BaseActivity;

public class VUIActivity extends BaseActivity {
}
