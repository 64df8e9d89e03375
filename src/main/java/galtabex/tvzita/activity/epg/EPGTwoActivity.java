package galtabex.tvzita.activity.epg;

import base.BaseActivity;

public class EPGTwoActivity extends BaseActivity {
}
