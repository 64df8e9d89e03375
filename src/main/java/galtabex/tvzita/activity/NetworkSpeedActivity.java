package galtabex.tvzita.activity;

import base.BaseActivity;

public class NetworkSpeedActivity extends BaseActivity {
}
