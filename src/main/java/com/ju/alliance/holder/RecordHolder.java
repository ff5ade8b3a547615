/*
 * Shows one withdrawal record. The amount is rendered through Html.fromHtml in a larger red font.
 * The account name, card number, bank name, time and status follow as labelled plain text.
 */
package com.ju.alliance.holder;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ju.alliance.R;
import com.ju.alliance.model.RecordModle;

public class RecordHolder extends BaseViewHolder<RecordModle> {

    public RecordHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }


    @Override
    public void findViews() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(RecordModle model) {
        // Html.fromHtml turns the markup into styled text, so the amount's size and colour come
        // from these tags rather than from the layout.
        RemitAmount.setText(Html.fromHtml("提现金额: <big><font color='red'>"+model.getRemitAmount()+"</big></font>"));
        BankAccountName.setText("提现人姓名："+model.getBankAccountName());
        BankAccountNo.setText("提现人银行卡号："+model.getBankAccountNo());
        OpenBankName.setText("提现人银行名称："+model.getOpenBankName());
        CreateTime.setText("提现时间："+model.getCreateTime());
        // The status label shows whatever getFailReason returns.
        FailReason.setText("提现状态："+model.getFailReason());
    }

    @BindView(R.id.RemitAmount)
    TextView RemitAmount;
    @BindView(R.id.BankAccountName)
    TextView BankAccountName;
    @BindView(R.id.BankAccountNo)
    TextView BankAccountNo;
    @BindView(R.id.OpenBankName)
    TextView OpenBankName;
    @BindView(R.id.CreateTime)
    TextView CreateTime;
    @BindView(R.id.FailReason)
    TextView FailReason;
}
