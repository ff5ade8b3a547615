/*
 * Shows one transaction of a machine: seller name, amount, time and type as labelled text, with
 * the amount part then coloured red by a span. The views come from ButterKnife in findViews, which
 * must run before onBindViewHolder.
 */
package com.ju.alliance.holder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.model.MchineinfoDetail;

public class machineDetailViewHolder extends BaseViewHolder<MchineinfoDetail> {


    @BindView(R.id.sellername_tv)
    TextView sellernameTv;
    @BindView(R.id.payamt_tv)
    TextView payamtTv;
    @BindView(R.id.paytime_tv)
    TextView paytimeTv;
    @BindView(R.id.type_tv)
    TextView typeTv;

    public machineDetailViewHolder(ViewGroup viewGroup, View view) {
        super(viewGroup, view);

    }


    @Override
    public void findViews() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(MchineinfoDetail model) {
        sellernameTv.setText("商户名称 :" + model.getSellername());
        // The amount is concatenated as returned, so a null amount prints "null" and the span
        // still covers it.
        payamtTv.setText("交易金额 :" + model.getPayamt() + " 元");
        paytimeTv.setText("交易时间 :" + model.getPaytime());
        typeTv.setText("交易类型 :" + model.getPaytype());
        // The label "交易金额 :" is 6 characters long, so the span starts at the amount. For "交易金额
        // :12.5 元" (length 12), indices 6 to 12 turn red, including " 元".
        showText(payamtTv, 6, payamtTv.length());

    }

    /**
     * The span requires 0 ≤ start ≤ end ≤ text length, or setSpan throws.
     */
    private void showText(TextView textView, int start, int end) {
        // Rebuilding from the plain string drops any earlier spans, so rebinding a recycled row
        // leaves a single red span.
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.RED);
        // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge of the span is not coloured.
        builder.setSpan(redSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }
}
