/*
 * Builds the collection grid cells from item_payfragment_adapter and passes the width and height
 * given at construction to each PayfragmentViewHold. All FunctionModel items use view type 0.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.PayfragmentViewHold;
import com.ju.alliance.model.FunctionModel;

/**
 * @Description: 收款
 */
public class PayFragmentDelegate extends BaseDelegate<FunctionModel> {


    public PayFragmentDelegate(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * With this constructor, width and height keep their default of 0, and each holder receives 0
     * for both.
     */
    public PayFragmentDelegate() {
    }

    private int width, height;

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PayfragmentViewHold(parent, getItemView(parent, viewType),width,height);
    }

    @Override
    public int getItemViewType(FunctionModel item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return  R.layout.item_payfragment_adapter;
    }


}
