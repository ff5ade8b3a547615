/*
 * Creates select_tongxun rows wrapped in SelectTongXunViewHolder for a list of XiaJiModle items.
 * Every item reports view type 0, so getLayoutId returns the same layout regardless of its
 * argument.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.SelectTongXunViewHolder;
import com.ju.alliance.model.XiaJiModle;

public class SelectTongXunDelegate extends BaseDelegate<XiaJiModle> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectTongXunViewHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(XiaJiModle item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.select_tongxun;
    }
}
