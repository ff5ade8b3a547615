/*
 * Creates rows for the allot detail list by wrapping an item_allot view in AllorViewHolder. Each
 * DiaoBoModle gets view type 0, and getLayoutId returns the same layout whatever type it receives.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.AllorViewHolder;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.model.DiaoBoModle;

/**
 * 描述：调拨详情
 */

public class AllotDelegate extends BaseDelegate<DiaoBoModle> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllorViewHolder(parent,getItemView(parent,viewType));
    }

    @Override
    public int getItemViewType(DiaoBoModle item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_allot;
    }
}
