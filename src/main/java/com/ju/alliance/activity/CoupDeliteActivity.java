/*
 * Shows one voucher's details. The voucher is parsed from the JSON string in the "CouponModle"
 * intent extra, and its fields are written into text views. The reward type is shown as a status
 * label.
 */
package com.ju.alliance.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.model.CouponModle;
import com.ju.alliance.utils.GsonUtil;

public class CoupDeliteActivity extends BaseActivity {


    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.activity_order_details)
    LinearLayout activityOrderDetails;
    @BindView(R.id.qpos_activate_time)
    TextView qposActivateTime;
    @BindView(R.id.rate_tv)
    TextView rateTv;
    @BindView(R.id.seller_time_tv)
    TextView sellerTimeTv;
    @BindView(R.id.fee_tv)
    TextView feeTv;
    @BindView(R.id.sn_tv)
    TextView snTv;
    @BindView(R.id.id_name)
    TextView idName;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.rate_tv2)
    TextView rateTv2;
    @BindView(R.id.sn_tv2)
    TextView sn_tv2;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_coup_delite;
    }

    @Override
    protected void initViews() {
        textTitle.setText("代金券详情");
        // The whole screen depends on this extra; each text view below reads a field of the parsed
        // object.
        CouponModle couponModle = GsonUtil.GsonToBean(getIntent().getStringExtra("CouponModle"), CouponModle.class);
        snTv.setText(couponModle.getOrderNo());
        idName.setText(couponModle.getInfo());
        // The amount is shown after a ￥ sign, for example "￥20" for a payamt of 20.
        sn_tv2.setText("￥"+couponModle.getPayamt());
        feeTv.setText(couponModle.getRemark());
        // String concatenation turns temp2 into text whatever its type.
        rateTv.setText(""+couponModle.getTemp2());
        // "1" shows unused, "2" expired and "3" used; any other value leaves the label as laid
        // out.
        if (couponModle.getRewardType().equals("1")){
            rateTv2.setText("未使用");
        }else if (couponModle.getRewardType().equals("2")){
            rateTv2.setText("已过期");
        }else if (couponModle.getRewardType().equals("3")){
            rateTv2.setText("已使用");
        }
        // updateTime and temp1 go into the seller-time and activate-time views as they come,
        // unformatted.
        sellerTimeTv.setText(couponModle.getUpdateTime());
        qposActivateTime.setText(couponModle.getTemp1());
    }

    @Override
    protected void initData() {

    }
}
