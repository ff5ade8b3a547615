/*
 * Fills one order row from an OrderModel. Glide loads the model's image with a loading
 * placeholder, and the info and creation time go straight to text. The price and total lines are
 * derived from temp2, temp4 and machineNo. The status string then picks the payment wording and
 * the shipping label. The view fields stay null until findViews has run ButterKnife.bind, so
 * binding depends on it.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ju.alliance.R;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.OrderModel;
import com.ju.alliance.utils.MatchUtils;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.SwitCoverUtils;

import java.math.BigDecimal;

public class OrderViewHolder extends BaseViewHolder<OrderModel> {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.shopname_tv)
    TextView shopnameTv;
    @BindView(R.id.result_tv)
    TextView resultTv;
    @BindView(R.id.prfio_tv)
    TextView prfioTv;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.sendType)
    TextView sendType;
    /**
     * Holds temp4 after it has been checked, so the BigDecimal below gets "0" instead of a null or
     * non-decimal value; it is rewritten on each bind.
     */
    private String temp4;

    public OrderViewHolder(ViewGroup parentView, View itemView) {
        super(parentView, itemView);
    }

    @Override
    public void findViews() {
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(OrderModel model) {
        Glide.with(XApplication.getContext())
                .load(model.getUrl())
                .placeholder(R.drawable.loading_01)
                .into(image);
        shopnameTv.setText(model.getInfo());
        time.setText("下单时间 "+model.getCreateTime());

        // The price and total lines are written only when temp2 is not "0.00". Otherwise they are
        // cleared.
        if (!model.getTemp2().equals("0.00")) {
            // A null temp4, or one that MatchUtils.isDecimal rejects, becomes "0", so "abc" adds
            // nothing to the total.
            if (model.getTemp4() == null){
                temp4 = "0";
            }else if (MatchUtils.isDecimal(model.getTemp4())){
                temp4 = model.getTemp4();
            }else {
                temp4 = "0";
            }
            // The sum is exact in BigDecimal; only the division for the unit price drops to
            // double.
            BigDecimal total = new BigDecimal(model.getTemp2()).add(new BigDecimal(temp4));
            // Unit price is (temp2 + temp4) / machineNo. For example, 100 + 20 over 3 items gives
            // 40 each, shown as "¥ 40.00 x 3" after two-place formatting.
            prfioTv.setText("¥ "+StringUtils.valueFormatWithTwo(total.doubleValue()/SwitCoverUtils.toInt(model.getMachineNo())+"")+" x "+model.getMachineNo());
            // Status "1" labels the amount as awaiting payment and any other status as paid; both
            // show temp2 alone, without temp4.
            if (model.getOrderStatus().equals("1")) {
                resultTv.setText("共 " + model.getMachineNo() + " 件商品 待付款：" + StringUtils.valueFormatWithTwo(model.getTemp2()));
            } else {
                resultTv.setText("共 " + model.getMachineNo() + " 件商品 实付款：" + StringUtils.valueFormatWithTwo(model.getTemp2()));
            }
        } else {
            prfioTv.setText("");
            resultTv.setText("");
        }
        // Only statuses 1, 2 and 3 set a label. Any other value clears it.
        if (model.getOrderStatus().equals("1")) {
            sendType.setText("待付款");
        } else if (model.getOrderStatus().equals("2")) {
            sendType.setText("待发货");
        } else if (model.getOrderStatus().equals("3")) {
            sendType.setText("已发货");
        } else {
            sendType.setText("");
        }
    }

}
