/*
 * Builds address list rows: onCreateViewHolder inflates item_addresslist through getItemView and
 * wraps it in an AddressViewHolder. Every AddressModel maps to view type 0, so all rows share that
 * single layout.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.AddressViewHolder;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.model.AddressModel;

/**
 * @Description: 地址管理
 */
public class AddressDelegate extends BaseDelegate<AddressModel> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(AddressModel item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_addresslist;
    }
}
