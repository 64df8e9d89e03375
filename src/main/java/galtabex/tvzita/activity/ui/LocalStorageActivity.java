package galtabex.tvzita.activity.ui;

import base.BaseActivity;

public class LocalStorageActivity extends BaseActivity {
}
