/*
 * Supplies ActivityListHolder rows for the activity list, each inflated from item_activity_list.
 * getItemViewType gives 0 for every item, so there is one row type and getLayoutId ignores its
 * argument.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.ActivityListHolder;
import com.ju.alliance.holder.BaseViewHolder;

/**
 * @Description: 活动列表
 */
public class ActivityListDelegate extends BaseDelegate<Object> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActivityListHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(Object item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_activity_list;
    }
}
