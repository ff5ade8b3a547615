/*
 * Shows one member row from an XiaJiModle: tv1 gets the customer name after an ally label and tv2
 * the customer number after a user-number label, once findViews has bound both views.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.model.XiaJiModle;

public class SelectTongXunViewHolder extends BaseViewHolder<XiaJiModle> {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;

    public SelectTongXunViewHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);

    }

    @Override
    public void findViews() {
        ButterKnife.bind(this,itemView);
    }

    @Override
    public void onBindViewHolder(XiaJiModle model) {
        tv1.setText("盟友："+model.getCustomerName());
        tv2.setText("用户编号："+model.getCustomerNo());

    }
}
