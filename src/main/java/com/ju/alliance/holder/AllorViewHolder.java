/*
 * Allotment history row: findViews looks up three text views once, and each bind fills them from
 * one DiaoBoModle. The machine count is worked out from the comma-separated serial numbers.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ju.alliance.R;
import com.ju.alliance.model.DiaoBoModle;

/**
 * Allotment history row: the other party, how many machines (the comma-separated serial
 * numbers) and when.
 */
public class AllorViewHolder extends BaseViewHolder<DiaoBoModle> {
    private TextView nameTv;
    private TextView countTv;
    private TextView timeTv;

    public AllorViewHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        nameTv = itemView.findViewById(R.id.allot_name_tv);
        countTv = itemView.findViewById(R.id.allot_count_tv);
        timeTv = itemView.findViewById(R.id.allot_time_tv);
    }

    @Override
    public void onBindViewHolder(DiaoBoModle model) {
        nameTv.setText("盟友：" + model.getCustomerName());
        // Null or empty counts as 0. An empty string must not be split, because "".split(",")
        // gives one element. Otherwise the count is the number of pieces, so "A1,A2,A3" gives 3,
        // and a trailing comma adds nothing: "A1,A2," gives 2.
        int count = model.getSnNos() == null || model.getSnNos().isEmpty() ? 0 : model.getSnNos().split(",").length;
        countTv.setText("调拨台数：" + count + " 台");
        timeTv.setText("调拨时间：" + model.getCreateTime());
    }
}
