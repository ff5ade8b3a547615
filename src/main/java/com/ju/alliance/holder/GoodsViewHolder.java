/*
 * Goods grid cell: findViews looks up the picture, name and price views once. Each bind loads the
 * picture with Glide and sets the name and a price string.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ju.alliance.R;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.GoodsMode;
import com.ju.alliance.utils.StringUtils;

/**
 * Goods grid cell: picture, name and unit price.
 */
public class GoodsViewHolder extends BaseViewHolder<GoodsMode> {
    private ImageView goodsImg;
    private TextView nameTv;
    private TextView priceTv;

    public GoodsViewHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        goodsImg = itemView.findViewById(R.id.goods_img);
        nameTv = itemView.findViewById(R.id.goods_name_tv);
        priceTv = itemView.findViewById(R.id.goods_price_tv);
    }

    @Override
    public void onBindViewHolder(GoodsMode model) {
        // Glide is given the application context, so the load follows the application lifecycle;
        // the placeholder shows until the picture arrives.
        Glide.with(XApplication.getContext())
                .load(model.getImgurl())
                .placeholder(R.drawable.loading_01)
                .into(goodsImg);
        nameTv.setText(model.getInfo());
        // The price comes from temp2, passed through StringUtils.valueFormatWithTwo, with the yuan
        // sign in front.
        priceTv.setText("¥ " + StringUtils.valueFormatWithTwo(model.getTemp2()));
    }
}
