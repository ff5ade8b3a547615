/*
 * Builds bank card list rows by inflating settlecard_item and handing it to CardListViewHolder.
 * getItemViewType returns 0 for each BankCardModel, so only one row type is ever produced and
 * getLayoutId ignores viewType.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.CardListViewHolder;
import com.ju.alliance.model.BankCardModel;

/**
 * @Description: 银行卡列表
 */
public class CardListDelegate extends BaseDelegate<BankCardModel> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardListViewHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(BankCardModel item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.settlecard_item;
    }
}
