package galtabex.tvzita.activity;

import base.BaseActivity;

public class MultipleScreenActivity extends BaseActivity {
}
