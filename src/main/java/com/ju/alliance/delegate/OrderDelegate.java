/*
 * Builds order list rows: each OrderModel maps to view type 0, and onCreateViewHolder wraps an
 * inflated item_order view in an OrderViewHolder. getLayoutId returns that layout for any type.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.OrderViewHolder;
import com.ju.alliance.model.OrderModel;

public class OrderDelegate extends BaseDelegate<OrderModel> {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderViewHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(OrderModel item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_order;
    }


}
