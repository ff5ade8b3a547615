/*
 * Shows one order passed as JSON in the "OrderModel" intent extra. The JSON is parsed with
 * GsonUtil into an OrderModel, whose values then fill the text views. The unit price shown is the
 * total divided by the machine count. The pay type and order status strings select the labels. A
 * transfer panel filled from bank values in XApplication appears only for unpaid transfer orders.
 * Taps on the remark and account views copy those values to the clipboard.
 */
package com.ju.alliance.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.OrderModel;
import com.ju.alliance.model.ResultOrderMode;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.GsonUtil;
import com.ju.alliance.utils.MatchUtils;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.widget.textview.FitTextView;
import com.vise.log.ViseLog;

import java.math.BigDecimal;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.image_back)
    ImageView imageBack;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.text_right)
    TextView textRight;
    @BindView(R.id.image_right)
    ImageView imageRight;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.activity_order_details)
    LinearLayout activityOrderDetails;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.prfio_tv)
    TextView prfioTv;
    @BindView(R.id.show_massage)
    TextView showMassage;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.danhao_tv)
    TextView danhao_tv;
    @BindView(R.id.id_no)
    TextView idNo;
    @BindView(R.id.datetime_tv)
    TextView datetimeTv;
    @BindView(R.id.paytype_tv)
    TextView paytypeTv;
    @BindView(R.id.con_tv)
    TextView con_tv;
    @BindView(R.id.sun_priof)
    TextView sunPriof;
    @BindView(R.id.zong_priof_tv)
    TextView zongPriofTv;
    @BindView(R.id.fukuan_tv)
    TextView fukuanTv;
    @BindView(R.id.status_tv)
    TextView statusTv;
    /**
     * Raw extra. If it is absent, orderModel stays null and every view keeps its layout default.
     */
    private String json;
    private OrderModel orderModel;
    private String temp4;
    private ResultOrderMode resultOrderMode;
    @BindView(R.id.zhanghu_tv)
    FitTextView zhanghuTv;
    @BindView(R.id.account_name)
    FitTextView accountName;
    @BindView(R.id.amount_tv)
    FitTextView amountTv;
    @BindView(R.id.remark_tv)
    FitTextView remarkTv;
    @BindView(R.id.info_tv)
    TextView infoTv;
    @BindView(R.id.name)
    FitTextView name;
    @BindView(R.id.zhuang_linea)
    LinearLayout zhuangLinea;
    @Override
    protected void initViews() {
        textTitle.setText("订单详情");
        json = getIntent().getStringExtra("OrderModel");

        if (json != null) {
            orderModel = GsonUtil.GsonToBean(json, OrderModel.class);
            String url = orderModel.getUrl();
            // The image is loaded only when the order has a URL; loading_01 is shown until Glide
            // finishes.
            if (url != null) {
                Glide.with(XApplication.getContext())
                        .load(url)
                        .placeholder(R.drawable.loading_01)
                        .into(image);
            }
            nameTv.setText(orderModel.getInfo());

            // temp4 becomes "0" when it is missing or MatchUtils rejects it, so in either case it
            // adds nothing to the sum. For example, a temp4 of "abc" shows as "0".
            if (orderModel.getTemp4() == null) {
                temp4 = "0";
            } else {
                if (MatchUtils.isDecimal(orderModel.getTemp4())) {
                    temp4 = orderModel.getTemp4();
                } else {
                    temp4 = "0";
                }
            }

            // sum holds temp2 + temp4. temp2 must be a numeric
            // string, or the BigDecimal constructor throws.
            BigDecimal sum = new BigDecimal(orderModel.getTemp2()).add(new BigDecimal(temp4));
            // The total is turned into a double and divided by the machine count. The result is
            // formatted as a string and followed by " x " and the count. For example, temp2 "200",
            // temp4 "0" and machineNo "2" give 200.0 / 2 = 100.0. A count of 0 gives Infinity or
            // NaN here rather than an exception, because the division is done in double.
            prfioTv.setText("¥ " + StringUtils.valueFormatWithTwo(sum.doubleValue() / SwitCoverUtils.toInt(orderModel.getMachineNo()) + "") + " x " + orderModel.getMachineNo());

            showMassage.setText(orderModel.getTakeOper() + "  " + orderModel.getTakePhone());
            addressTv.setText(orderModel.getTemp1());
            idNo.setText("订单号：" + orderModel.getRemark());
            datetimeTv.setText("下单时间：" + orderModel.getCreateTime());
            ViseLog.d(orderModel.getPayStatus());
            // getPayType() is dereferenced with equals, so the order must carry a pay type. Any
            // value other than the three named codes, transfer_pay included, is labelled as a
            // transfer.
            if (orderModel != null && orderModel.getPayType().equals("depsoit_rate")) {
                paytypeTv.setText("支付方式：收益支付");
            } else if( orderModel != null && orderModel.getPayType().equals("SDK_PAY")){
                paytypeTv.setText("支付方式：微信支付");
            }else if( orderModel != null && orderModel.getPayType().equals("cash_coupon")){
                paytypeTv.setText("支付方式：代金券支付");
            }else {
                paytypeTv.setText("支付方式：转账支付");
            }

            // Shows the normalized temp4 used in the sum, so a missing value shows "0".
            con_tv.setText(temp4);
            // The sum is shown as BigDecimal text without formatting; "200.50" plus "0" shows as
            // "200.50". The next line shows only temp2, formatted, without temp4.
            sunPriof.setText("¥ " + sum);
            zongPriofTv.setText("¥ " + (StringUtils.valueFormatWithTwo(orderModel.getTemp2())));
            // Orders without a tracking number hide the row completely instead of showing an empty
            // label.
            if (orderModel.getSendOrder() != null) {
                danhao_tv.setText("快递单号：" + orderModel.getSendOrder());
            } else {
                danhao_tv.setVisibility(View.GONE);
            }

            // Codes: "1" unpaid, "2" awaiting shipment, "3" shipped. Any other status leaves both
            // labels at their layout text, and a null status throws here.
            if(orderModel.getOrderStatus().equals("1")){
                fukuanTv.setText("待付款");
                statusTv.setText("待付款");
                // The panel shows only when the bank name is present. bankno and bankcodename are
                // read from the same store without a check, so a missing one prints as "null"
                // through string concatenation.
                if (orderModel.getPayType().equals("transfer_pay") && XApplication.getInstance().get("bankname") != null) {
                    zhuangLinea.setVisibility(View.VISIBLE);
                    name.setText("账户名："+XApplication.getInstance().get("bankname"));
                    zhanghuTv.setText("账户号："+XApplication.getInstance().get("bankno"));
                    accountName.setText("开户行："+XApplication.getInstance().get("bankcodename"));
                    amountTv.setText("金额：" + orderModel.getTemp2());
                    // The remark is also the order number shown above, so the transfer code and
                    // the order id are the same string.
                    remarkTv.setText("备注码(转账必填)"+orderModel.getRemark());
                    infoTv.setText("注:订单"+orderModel.getRemark()+"已经生成,请手动往"+XApplication.getInstance().get("bankname")+"的账户转账，请一定不要忘记填写备注码，点击账户号、备注码可复制");
                }
            }else if(orderModel.getOrderStatus().equals("2")){
                fukuanTv.setText("实付款");
                statusTv.setText("待发货");
            }else if(orderModel.getOrderStatus().equals("3")){
                fukuanTv.setText("实付款");
                statusTv.setText("已发货");
            }
            }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData() {
    }

    /**
     * Copies the remark code or the account number on the tap, then confirms it in a dialog.
     */
    @OnClick({R.id.remark_tv, R.id.zhanghu_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.remark_tv:
                // Each value is copied on the tap, so the dialog tells the truth however it is closed.
                // android.text.ClipboardManager is the older type. The clipboard service
                // object is a subclass of it, so this cast holds.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The raw remark is copied, without the "备注码" prefix shown in the text view.
                clipboard.setText(orderModel.getRemark());
                // The confirm button only closes the dialog; the copy has already been done.
                DialogUtils.ShowConfirmDialog(context, "复制备注码成功", new DialogUtils.DialogConfirmCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });

                break;
            case R.id.zhanghu_tv:
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The account number is read again from XApplication at tap time rather than from
                // the view, so the copied text has no "账户号：" prefix. The stored value is cast to
                // CharSequence.
                cmb.setText((CharSequence) XApplication.getInstance().get("bankno"));
                DialogUtils.ShowConfirmDialog(context, "复制账号成功", new DialogUtils.DialogConfirmCallback() {
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

}
