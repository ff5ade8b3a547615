/*
 * Screen that only supplies its layout to BaseActivity; its view and data setup hooks do nothing.
 */
package com.ju.alliance.activity;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;

public class FirstMothActivity extends BaseActivity {
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_first_moth;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {

    }
}
