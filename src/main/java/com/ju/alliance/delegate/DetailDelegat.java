/*
 * Makes commission detail rows from item_detail wrapped in DetailHolder. The item type is Object
 * and every item maps to view type 0, which gives a single layout.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.DetailHolder;

/**
 * @Description: 佣金明细
 */
public class DetailDelegat extends BaseDelegate<Object> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DetailHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(Object item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_detail;
    }
}
