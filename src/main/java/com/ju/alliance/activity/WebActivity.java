package com.ju.alliance.activity;

import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.utils.X5WebView;

/**
 * A web page: the "title" extra in the title bar and the "url" extra loaded in the web view.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initViews() {
        ((TextView) findViewById(R.id.text_title)).setText(getIntent().getStringExtra("title"));
        ((X5WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initData() {

    }
}
