package galtabex.tvzita.activity;

import base.BaseActivity;

public class RadioActivity extends BaseActivity {
}
