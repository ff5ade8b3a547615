/*
 * Shows selectable coupons from item_couponselect_item and reports each selection change on RxBus
 * under the "coupon" tag. maptag records checked rows by adapter position. Binding reads it to
 * restore each checkbox, and both the checkbox and the whole row update it. Each change posts a
 * string map with type "加" (add) or "减" (remove), the position as "indext", the amount as
 * "sumprift" and the coupon id, so a subscriber can keep a running selection.
 */
package com.ju.alliance.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.ju.alliance.R;
import com.ju.alliance.model.CouponModle;
import com.ju.alliance.utils.RxBus;
import com.vise.log.ViseLog;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import java.util.HashMap;
import java.util.Map;

public class CouponSelectAdapter extends HelperRecyclerViewAdapter<CouponModle> {

    /**
     * Holds only checked positions. The value is always true, so only the presence of a key
     * matters.
     */
    private Map<Integer, Boolean> maptag = new HashMap<>();
    private CheckBox checkBox;

    public CouponSelectAdapter(Context context) {
        super(context, R.layout.item_couponselect_item);
    }

    @Override
    protected void a(HelperRecyclerViewHolder holder, final int position, CouponModle item) {
        checkBox = holder.getView(R.id.remember_loginname);
        holder.setText(R.id.title, item.getOrderNo())
                .setText(R.id.remark, "有效期至："+item.getTemp1())
                .setText(R.id.amount_tv, ""+item.getPayamt());
        // Rows are reused, so the box is set both ways here. Without the else branch, a recycled
        // row would keep an old tick.
        if(maptag != null && maptag.containsKey(position)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
    }

    @Override
    protected void b(HelperRecyclerViewHolder holder, int position, CouponModle item) {
        // A CheckBox has already toggled when its click listener runs, so isChecked here is the
        // new state.
        holder.getView(R.id.remember_loginname).setOnClickListener(view -> {
            CheckBox rowCheckBox = holder.getView(R.id.remember_loginname);
            if (rowCheckBox.isChecked()){
                maptag.put(position,true);
                ViseLog.d("选中");
                Map<String,String>  map =new HashMap<>();
                map.put("type","加");
                map.put("indext",""+position);
                map.put("message",item.getOrderNo());
                map.put("sumprift",item.getPayamt());
                map.put("id",""+item.getId());
                RxBus.get().post("coupon",map);
            }else {
                maptag.remove(position);
                ViseLog.d("未选中");
                Map<String,String>  map =new HashMap<>();
                map.put("type","减");
                map.put("indext",""+position);
                map.put("sumprift",item.getPayamt());
                map.put("id",""+item.getId());
                RxBus.get().post("coupon",map);
            }


        });


        // Tapping elsewhere on the row flips the box by hand. For example, an unchecked row at
        // position 3 becomes checked, maptag gains 3, and a "加" map with indext "3" is posted.
        holder.getItemView().setOnClickListener(view -> {
            CheckBox rowCheckBox = holder.getView(R.id.remember_loginname);
            ViseLog.d("1"+rowCheckBox.isChecked());
            if (rowCheckBox.isChecked()) {
                maptag.remove(position);
                rowCheckBox.setChecked(false);
                Map<String, String> map = new HashMap<>();
                map.put("type", "减");
                map.put("indext", "" + position);
                map.put("message", item.getOrderNo());
                map.put("sumprift", item.getPayamt());
                map.put("id", "" + item.getId());
                RxBus.get().post("coupon", map);
            } else {
                maptag.put(position, true);
                rowCheckBox.setChecked(true);
                Map<String, String> map = new HashMap<>();
                map.put("id", "" + item.getId());
                map.put("type", "加");
                map.put("indext", "" + position);
                map.put("message", item.getOrderNo());
                map.put("sumprift", item.getPayamt());
                RxBus.get().post("coupon", map);
            }
        });

    }
}
