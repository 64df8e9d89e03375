package galtabex.tvzita.activity.ui;

import base.BaseActivity;

public class HalloweenUIActivity extends BaseActivity {
}
