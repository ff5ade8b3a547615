/*
 * Builds withdrawal record rows from item_record inside a RecordHolder. Items are plain Objects
 * and each one is given view type 0, so a single layout is used.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.RecordHolder;

/**
 * @Description: 提现记录
 */
public class RecordDelegat extends BaseDelegate<Object> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecordHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(Object item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_record;
    }
}
