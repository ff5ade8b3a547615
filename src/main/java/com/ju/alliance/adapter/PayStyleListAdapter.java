/*
 * Lists payment options from item_paystytle_layout, with one text view per PayStyleModle showing
 * getOrder_name.
 */
package com.ju.alliance.adapter;

import android.content.Context;
import android.view.View;

import com.ju.alliance.R;
import com.ju.alliance.model.PayStyleModle;
import com.ju.alliance.utils.RxBus;
import com.vise.log.ViseLog;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

public class PayStyleListAdapter extends HelperRecyclerViewAdapter<PayStyleModle> {

    public PayStyleListAdapter(Context context) {
        super(context, R.layout.item_paystytle_layout);
    }

    @Override
    protected void a(HelperRecyclerViewHolder holder, int position, PayStyleModle item) {
        holder.setText(R.id.tv_paytype_zhuanpay, item.getOrder_name())
                .setOnClickListener(R.id.tv_paytype_zhuanpay, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ViseLog.d("PayStyleListAdapter点击");
                        // Tapping the name posts the item's order key on RxBus under the "paytype"
                        // tag, so the chosen option reaches whoever subscribes there. This adapter
                        // keeps no selection state.
                        RxBus.get().post("paytype", item.getOrder_key());
                    }
                });
    }
}
