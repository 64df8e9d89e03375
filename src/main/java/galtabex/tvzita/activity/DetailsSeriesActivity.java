package galtabex.tvzita.activity;

import base.BaseActivity;

public class DetailsSeriesActivity extends BaseActivity {
}
