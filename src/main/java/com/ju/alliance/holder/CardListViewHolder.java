package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.model.BankCardModel;

/**
 * Settlement card row: bank, card number and the default mark. This list only shows the cards,
 * so the row's delete and set-default links stay hidden.
 */
public class CardListViewHolder extends BaseViewHolder<BankCardModel> {
    private TextView bankTv;
    private TextView defaultTv;
    private TextView noTv;

    public CardListViewHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        bankTv = itemView.findViewById(R.id.card_bank_tv);
        defaultTv = itemView.findViewById(R.id.card_default_tv);
        noTv = itemView.findViewById(R.id.card_no_tv);
        itemView.findViewById(R.id.card_top_tv).setVisibility(View.GONE);
        itemView.findViewById(R.id.card_delete_tv).setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(BankCardModel model) {
        bankTv.setText(model.getOpenBankName());
        noTv.setText(model.getBankAccountNo());
        defaultTv.setVisibility("1".equals(model.getStatus()) ? View.VISIBLE : View.GONE);
    }
}
