/*
 * Extends BaseDelegate as a raw type, so getItemViewType takes Object. Every item is type 0, and
 * each row is an item_goods view wrapped in a GoodsViewHolder.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.GoodsViewHolder;

/**
 * @Description: 箱式货物
 */
public class GoodsDelegate extends BaseDelegate {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(Object item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_goods;
    }
}
