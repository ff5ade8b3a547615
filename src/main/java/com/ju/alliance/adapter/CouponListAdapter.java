/*
 * Fills one coupon row per CouponModle from item_couponlist_item, with the helper base class
 * creating the holders. Each row shows the order number, an expiry line from getTemp1 and the pay
 * amount. Its look depends on getRewardType: an empty value hides the row, and the values 1, 2 and
 * 3 switch the badge image and the card background.
 */
package com.ju.alliance.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ju.alliance.R;
import com.ju.alliance.model.CouponModle;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

public class CouponListAdapter extends HelperRecyclerViewAdapter<CouponModle> {

    private Context context;

    public CouponListAdapter(Context context) {
        super(context, R.layout.item_couponlist_item);
        this.context = context;
    }

    @Override
    protected void a(HelperRecyclerViewHolder holder, int position, CouponModle item) {


        // getPayamt is joined to an empty string so setText receives text. A null amount shows as
        // the word null.
        holder.setText(R.id.title, item.getOrderNo())
                .setText(R.id.remark, "有效期至："+item.getTemp1())
                .setText(R.id.amount_tv, ""+item.getPayamt());
        CardView cardView = holder.getView(R.id.card_view);
        ImageView imageView = holder.getView(R.id.stu_type);
        // An empty or null reward type makes the row GONE. Any value other than the three below
        // leaves the badge and background as they were.
        if (TextUtils.isEmpty(item.getRewardType())){
            holder.itemView.setVisibility(View.GONE);
        }else {
            holder.itemView.setVisibility(View.VISIBLE);
            if (item.getRewardType().equals("1")) {
                imageView.setVisibility(View.GONE);
                cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            } else if (item.getRewardType().equals("2")) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.guoqi);
                cardView.setCardBackgroundColor(context.getResources().getColor(R.color.mengban));
            } else if (item.getRewardType().equals("3")) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.drawable.shiyong);
                cardView.setCardBackgroundColor(context.getResources().getColor(R.color.mengban));
            }
        }
    }

}
