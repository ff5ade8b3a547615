/*
 * Base for list delegates: a subclass names its layout for each view type and builds a holder, and
 * getItemView inflates that layout for the holder to wrap.
 */
package com.ju.alliance.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ju.alliance.holder.BaseViewHolder;

/**
 * RecyclerView.Adapter代理基类
 */
public abstract class BaseDelegate<T> {

    /**
     * 加载item视图
     */
    public View getItemView(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params but
        // leaves attaching the row to the RecyclerView.
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
    }

    /**
     * 获取viewHolder
     */
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 对应viewType
     */
    public abstract int getItemViewType(T t);

    /**
     * item视图
     */
    public abstract int getLayoutId(int viewType);
}
