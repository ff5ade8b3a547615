/*
 * Base fragment that inflates getLayoutResId in onCreateView, binds views with ButterKnife, and
 * calls initViews then initData. It also tracks visibility: lazyLoad fires once, at the first
 * visible moment, and onVisibilityChanged reports shows and hides. Both setUserVisibleHint and
 * onViewCreated drive this, sharing flags that initVariable resets in onCreate and onDestroy.
 */
package com.ju.alliance.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    protected Unbinder unbinder;
    protected View contentView;
    protected LayoutInflater inflater;
    /**
     * 上下文
     */
    protected Context context;
    /**
     * 是否第一次加载
     */
    private boolean isFirstVisible;
    /**
     * 当前是否显示
     */
    private boolean isFragmentVisible;
    /**
     * 重用view
     */
    private boolean isReuseView;
    private View rootView;

    private String codeString;
    private int gridWidth, gridHeight;

    public BaseFragment(String codeString) {
        this.codeString = codeString;
    }

    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        context = getContext();
        contentView = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, contentView);
        initViews();
        initData();
        return contentView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before the view is created, only super records the hint; onViewCreated later reads it
        // through getUserVisibleHint.
        if (rootView == null) {
            return;
        }
        //首次可见&&未加载过
        if (isFirstVisible && isVisibleToUser) {
            lazyLoad();
            isFirstVisible = false;
        }
        // Every visible hint reports true again, even when the fragment is already visible; a
        // hidden hint reports false only if a visible one came before it.
        if (isVisibleToUser) {
            onVisibilityChanged(true);
            isFragmentVisible = true;
            return;
        }
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onVisibilityChanged(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initVariable();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // rootView is cleared only in initVariable, so a view recreated before onDestroy skips
        // this block, and super receives the first root view.
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    lazyLoad();
                    isFirstVisible = false;
                }
                onVisibilityChanged(true);
                isFragmentVisible = true;
            }
        }
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the flags so the next onCreate cycle starts with lazyLoad pending and no view
        // stored; onCreate resets them as well.
        initVariable();
    }

    /**
     * 初始化变量
     */
    private void initVariable() {
        // isReuseView is only ever set to true here, so onViewCreated always hands rootView to
        // super.
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    /**
     * 可见性变化时回调
     */
    protected void onVisibilityChanged(boolean visible) {

    }

    /**
     * 第一次显示加载数据
     * 可在这里实现懒加载
     */
    protected void lazyLoad() {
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

}
