/*
 * Base screen for activities: onCreate tints the status area, inflates the layout from
 * getLayoutResId, binds views with ButterKnife, then runs initViews and initData before marking
 * the page as root. back closes the screen with a zoom animation, and getResources pins the font
 * scale so text size ignores the system font setting.
 */
package com.ju.alliance.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.utils.AppUtils;

/**
 * Activity基类
 */
public abstract class BaseActivity extends FragmentActivity {

    /**
     * activity上下文
     */
    protected Context context;
    /**
     * 是否是根页面
     */
    protected boolean root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setTint(this, R.color.base_color);
        // The layout must be set before ButterKnife.bind so that the bound views exist when
        // initViews runs.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        context = this;
        initViews();
        initData();
        // This runs after initViews and initData, so a subclass that calls setRoot(false) in
        // either of them is overwritten with true.
        setRoot(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 设置是否为根页面
     */
    public void setRoot(boolean root) {
        this.root = root;
    }

    /**
     * 是否为根页面
     */
    public boolean isRoot() {
        return root;
    }

    /**
     * layout布局
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化view
     */
    protected abstract void initViews();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    public void back(View view) {
        finish();
        overridePendingTransition(R.anim.select_zoomin, R.anim.select_zoomout);
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        config.fontScale = 1.0f;
        res.updateConfiguration(null, null);
        return res;
    }
}
