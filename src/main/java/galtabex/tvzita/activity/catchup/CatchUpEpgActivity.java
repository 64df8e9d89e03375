package galtabex.tvzita.activity.catchup;

import base.BaseActivity;

public class CatchUpEpgActivity extends BaseActivity {
}
