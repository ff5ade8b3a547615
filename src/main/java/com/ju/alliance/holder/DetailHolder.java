/*
 * Reward detail row: findViews looks up the three text views once, and each bind sets what the
 * reward is for, its time and its amount.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.model.DetailModle;

/**
 * Reward detail row: what the reward is for, when, and the amount.
 */
public class DetailHolder extends BaseViewHolder<DetailModle> {
    private TextView nameTv;
    private TextView timeTv;
    private TextView amountTv;

    public DetailHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        nameTv = itemView.findViewById(R.id.detail_name_tv);
        timeTv = itemView.findViewById(R.id.detail_time_tv);
        amountTv = itemView.findViewById(R.id.detail_amount_tv);
    }

    @Override
    public void onBindViewHolder(DetailModle model) {
        nameTv.setText(model.getInfo());
        timeTv.setText(model.getCreateTime());
        // The amount is joined to the yuan sign as the model returns it, with no number
        // formatting.
        amountTv.setText(model.getRewardAmt() + "元");
    }
}
