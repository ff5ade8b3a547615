/*
 * Drives an order-confirmation screen: it reads goods JSON from the intent and quantity and image
 * URL from the application store, shows a delivery address from the login model or from a passed
 * AddressModel, and computes the total. Submit validates the address and remark, then opens a
 * pay-type window. The chosen type arrives on the RxBus "paytype" topic and leads to
 * iOrderMangerController.order, either at once, after a confirm dialog, or only when a coupon
 * covers the whole sum. A map received on "couponpay" sets the voucher fields and otherAmt that
 * every order call sends. Results return through orderCallBack, and both bus subscriptions are
 * unregistered in onDestroy.
 */
package com.ju.alliance.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.ju.alliance.R;
import com.ju.alliance.base.BaseActivity;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.AddressModel;
import com.ju.alliance.model.GoodsMode;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.model.ResultMode;
import com.ju.alliance.model.ResultOrderMode;
import com.ju.alliance.mvp.Presenter.OrderMangerController;
import com.ju.alliance.mvp.mvpimpl.IOrderMangerController;
import com.ju.alliance.mvp.mvpimpl.IQueryordertypeController;
import com.ju.alliance.utils.DialogUtils;
import com.ju.alliance.utils.GsonUtil;
import com.ju.alliance.utils.NavigationController;
import com.ju.alliance.utils.RxBus;
import com.ju.alliance.utils.StringUtils;
import com.ju.alliance.utils.SwitCoverUtils;
import com.ju.alliance.utils.ToastUtils;
import com.ju.alliance.utils.WXPayUtils;
import com.ju.alliance.widget.Dialog.ResultOrderDialog;
import com.ju.alliance.widget.Dialog.SelectPayTypeWindow;
import com.ju.alliance.widget.edittext.CancelEditText;
import com.vise.log.ViseLog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * Passed as the click listener to SelectPayTypeWindow, but the onClick below is empty; this screen
 * acts on the pay type that comes over the "paytype" topic.
 */
public class XianDanActivity extends BaseActivity implements View.OnClickListener {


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
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.name_phone)
    TextView namePhone;
    @BindView(R.id.address_relateivte)
    RelativeLayout addressRelateivte;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.profit_tv)
    TextView profitTv;
    @BindView(R.id.geshu_tv)
    TextView geshuTv;
    @BindView(R.id.xiangqing_Relat)
    RelativeLayout xiangqingRelat;
    @BindView(R.id.line)
    TextView line;
    @BindView(R.id.sum_prifo_tv)
    TextView sumPrifoTv;
    @BindView(R.id.sub_sum_tv)
    TextView subSumTv;
    @BindView(R.id.submit_tv)
    TextView submitTv;
    @BindView(R.id.activity_xian_dan)
    RelativeLayout activityXianDan;
    @BindView(R.id.tv_settle_name)
    CancelEditText tvSettleName;
    @BindView(R.id.info_meassage)
    TextView infoMeassage;
    @BindView(R.id.youhuijuan)
    TextView youhuijuan;
    @BindView(R.id.youhu_tv)
    TextView youhuTv;

    @BindView(R.id.coupon_liean)
    RelativeLayout coupon_liean;

    /**
     * Order total rounded to cents; sent as a string with every order and used as the base from
     * which the voucher amount is subtracted.
     */
    private Double sum;


    private String info;


    private LoginModel loginModel;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_xian_dan;
    }


    /**
     * Unit price string taken from the goods Temp2 field; when it is null no total is computed.
     */
    private String priof;

    /**
     * Quantity string from the application store; it is parsed with SwitCoverUtils.toInt for the
     * total and sent unchanged with the order.
     */
    private String count;


    private String url;
    private SelectPayTypeWindow selectPayTypeWindow;
    /**
     * Last pay type received on "paytype"; it is read by every order call and by the
     * ResultOrderMode callback to decide whether to start WeChat pay.
     */
    private String type;


    /**
     * Delivery fields, first filled from the login model and then overwritten when an AddressModel
     * extra is present.
     */
    private String takeAddress;
    private String takePhone;
    private String takeOperator;

    private Observable<String> payTypeRxbus;
    private Observable<Object> couponRxbus;
    /**
     * Sum minus the voucher amount, null until a coupon map arrives; a "cash_coupon" payment goes
     * ahead only when this is exactly 0.0.
     */
    private Double remainder;
    /**
     * Remainder formatted to two decimals, e.g. sum 199.0 and voucherAmt "150" give 49.0, sent as
     * "49.00".
     */
    private String otherAmt;

    @Override
    protected void initViews() {
        textTitle.setText("确认订单");
        tvSettleName.setCursorVisible(false);
        payTypeRxbus = RxBus.get().register("paytype", String.class);
        couponRxbus = RxBus.get().register("couponpay", Object.class);
        couponRxbus.subscribe(object -> {
            // The payload must be a Map with String values under voucher, voucherNo and
            // voucherAmt.
            Map<String,String> map= (Map<String, String>) object;
             voucher = map.get("voucher");
             voucherNo = map.get("voucherNo");
             voucherAmt = map.get("voucherAmt");
            ViseLog.d(voucher);
            ViseLog.d(voucherNo);
            ViseLog.d(voucherAmt);
            youhuTv.setText("抵扣￥"+voucherAmt);
            youhuijuan.setText("已选择"+voucherNo+"张代金劵");
            // Double.valueOf throws on a non-numeric voucherAmt. For example, sum 199.0 with
            // voucherAmt "199" leaves 0.0, which unlocks the coupon payment branch.
            remainder = sum - Double.valueOf(voucherAmt);
            // The pattern keeps two decimals and at least one integer digit, so 0.5 becomes
            // "0.50"; a negative remainder keeps its minus sign.
            otherAmt = new DecimalFormat("######0.00").format(remainder);
            subSumTv.setText("￥" + StringUtils.valueFormatWithTwo("" + otherAmt));
        });
        payTypeRxbus.subscribe(s -> {
            if (s != null) {
                type = s;
                ViseLog.d(type);
                // The window opened from onViewClicked is closed before acting on the choice.
                selectPayTypeWindow.dismiss();
                // "depsoit_rate" asks for confirmation first, and its "确定" button takes the
                // ordering branch of myShowDialog; "cash_coupon" orders only on a zero remainder;
                // any other type orders at once.
                if(s.equals("depsoit_rate")){
                    myShowDialog("提示", "是否进行收益支付", "确定");
                }else if(s.equals("cash_coupon")){
                    // Exact double comparison: sum 199.0 with voucherAmt "199.00" gives 0.0 and
                    // orders, while "198" gives 1.0 and shows the mismatch toast.
                    if (remainder != null && remainder == 0.0) {
                        // All three order call sites pass the same arguments; sum goes by string
                        // concatenation, so 199.0 is sent as "199.0" while otherAmt carries two
                        // decimals.
                        iOrderMangerController.order(machineType, count, type, takePhone, takeOperator, takeAddress
                                , sum + "", "pay_type", url, payInfo, machineRemark, voucher, voucherNo, voucherAmt, otherAmt);
                    }else{
                        ToastUtils.getInstanc().showToast("金额不匹配,请选择其他方式支付");

                    }
                }
                else{
                    iOrderMangerController.order(machineType, count, type, takePhone, takeOperator, takeAddress
                            , sum + "", "pay_type", url, payInfo, machineRemark, voucher, voucherNo, voucherAmt, otherAmt);
                }
            }
        });
        // Both values must already be Strings in the application store, or the cast throws.
        count = (String) XApplication.getInstance().get("count");
        url = (String) XApplication.getInstance().get("shangpin");
        // The raw goods JSON is kept so that it can be handed to the address picker.
        goodsJson = getIntent().getStringExtra("json");
        if (goodsJson != null) {
            goodsMode = GsonUtil.GsonToBean(goodsJson, GoodsMode.class);
            priof = goodsMode.getTemp2();
            info = goodsMode.getInfo();
            machineType = goodsMode.getDictId();
            payInfo = goodsMode.getPayInfo();
            // Must "1" makes the remark mandatory in checkedInfo, and mustwords serves as both the
            // field hint and the error toast.
            must = goodsMode.getMust();
            mustwords = goodsMode.getMustwords();
            tvSettleName.setHint(mustwords);
        }


        // When present, this address is applied further down, after the login-model address, so it
        // takes precedence.
        addressModelJson = getIntent().getStringExtra("AddressModel");

        loginModel = (LoginModel) XApplication.getInstance().get("loginModel");
        // Only addressflag "1" fills the address from the login model; otherwise the address text
        // is left as it is, and checkedInfo rejects the text "请选择收货地址".
        if (loginModel.getAddressflag() != null) {
            if (loginModel.getAddressflag().equals("1")) {
                namePhone.setVisibility(View.VISIBLE);

                takeAddress = loginModel.getTakeAddress();
                takeOperator = loginModel.getTakeOperator();
                takePhone = loginModel.getTakePhone();
                addressTv.setText(takeAddress);
                namePhone.setText(takeOperator + "   " + takePhone);
                nameTv.setText(info);
            }
        }

        if (priof != null) {
            profitTv.setText(StringUtils.valueFormatWithTwo(priof));
            geshuTv.setText(" ×" + count);
            // The total is price times quantity to the cent. For example, priof "99.5" and count
            // "2" give 199.0, which is shown as "199.00".
            sum = BigDecimal.valueOf(Double.valueOf(priof) * SwitCoverUtils.toInt(count).intValue()).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            sumPrifoTv.setText("合计：" + StringUtils.valueFormatWithTwo("" + sum));
            subSumTv.setText("￥" + StringUtils.valueFormatWithTwo("" + sum));
        }
        // The placeholder shows until the image at the stored URL loads.
        Glide.with(XApplication.getContext()).load(url).placeholder(R.drawable.loading_01).into(image);

        if (addressModelJson != null) {
            namePhone.setVisibility(View.VISIBLE);
            addressModel = GsonUtil.GsonToBean(addressModelJson, AddressModel.class);
            takeAddress = addressModel.getTakeAddress();
            takeOperator = addressModel.getTakeOperator();
            takePhone = addressModel.getTakePhone();
            addressTv.setText(takeAddress);
            namePhone.setText(takeOperator + "   " + takePhone);
            nameTv.setText(info);
        }

        // The controller reports back through orderCallBack. The company account is fetched for
        // the transfer result, as the order list does.
        iOrderMangerController = new OrderMangerController(this, orderCallBack);
        // Runs as soon as the controller exists; its results arrive through orderCallBack.
        iOrderMangerController.queryZhangHao();


    }

    @Override
    protected void initData() {
        // The cursor, hidden in initViews, appears only after the remark field is tapped.
        tvSettleName.setOnClickListener(v -> tvSettleName.setCursorVisible(true));
    }


    private String payInfo;

    @OnClick({R.id.address_relateivte, R.id.submit_tv, R.id.coupon_liean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_relateivte:

                // The goods JSON is handed on because this screen finishes right after; it is
                // rebuilt from the "json" and "AddressModel" intent extras.
                Map<String, Object> addressmap = new HashMap<>();
                addressmap.put("select", "select");
                addressmap.put("json", goodsJson);
                NavigationController.getInstance().jumpTo(AddressMangerActivity.class, addressmap);
                finish();

                break;

            case R.id.coupon_liean:
                // This screen stays open, and the chosen coupon comes back through the "couponpay"
                // topic.
                NavigationController.getInstance().jumpTo(CouponSelectActivity.class,null);
                break;
            case R.id.submit_tv:
                if (!checkedInfo()) return;
                // The window is built once and reused on later submits.
                if (selectPayTypeWindow == null) {
                    selectPayTypeWindow = new SelectPayTypeWindow(this, this);
                }

                if (!selectPayTypeWindow.isShowing()) {
                    // The keyboard is hidden first, and showing the window is posted to the root
                    // view so it runs on a later UI-thread pass.
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    findViewById(R.id.activity_xian_dan).post(() -> {
                        selectPayTypeWindow.showAtLocation((View) findViewById(R.id.activity_xian_dan), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    });
                }
                break;
        }
    }


    /**
     * Stops at the first failing check with a toast and returns false; it also stores mAddress and
     * machineRemark, which the order calls send.
     */
    private Boolean checkedInfo() {
        mAddress = addressTv.getText().toString();
        if (mAddress.equals("请选择收货地址")) {
            ToastUtils.getInstanc().showToast("请选择收货地址");
            return false;
        }
        machineRemark = tvSettleName.getText().toString();
        // The remark is required only when the goods JSON set must to "1".
        if (must.equals("1")) {
            if (TextUtils.isEmpty(machineRemark)) {
                ToastUtils.getInstanc().showToast(mustwords);
                return false;
            }
        }
        return true;

    }

    /**
     * ConfirmText also selects the action: "查看订单" opens the order list and finishes this screen,
     * and any other text places the order with the current fields.
     */
    private void myShowDialog(String title, String content, String confirmText) {
        DialogUtils.ShowConfirmCancelDialog(
                context,
                title,
                content,
                confirmText,
                "取消",
                dialog -> {
                    if (confirmText.equals("查看订单")) {
                        NavigationController.getInstance().jumpTo(OrderActivity.class, null);
                        this.finish();
                    } else {
                        iOrderMangerController.order(machineType, count, type, takePhone, takeOperator, takeAddress
                                , sum + "", "pay_type", url, payInfo, machineRemark, voucher, voucherNo, voucherAmt, otherAmt);
                    }

                },
                dialog -> {
                    dialog.dismiss();
                });
    }

    private IOrderMangerController iOrderMangerController;
    private IQueryordertypeController iQueryordertypeController;

    /**
     * The controller calls one of these overloads depending on what the server returned; each runs
     * on this screen's dialogs and toasts.
     */
    IOrderMangerController.doOrderCallBack orderCallBack = new IOrderMangerController.doOrderCallBack() {
        @Override
        public void onOrderSuccess(ResultMode resultMode) {
            // ResultOrderDialog takes a string, so the result model is serialised back to JSON.
            String strRes = new Gson().toJson(resultMode);

            ResultOrderDialog resultOrderDialog = new ResultOrderDialog(XianDanActivity.this, R.layout.resultorder_dialog, strRes);
            resultOrderDialog.show();


        }

        @Override
        public void onOrderSuccess(ResultOrderMode resultOrderMode) {
            if (resultOrderMode != null) {
                // Only "SDK_PAY" starts WeChat pay with the server-signed fields; other types that
                // return a ResultOrderMode do nothing here.
                if (type.equals("SDK_PAY")) {
                    ViseLog.d("进入");
                    WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
                    builder.setAppId(resultOrderMode.getAppid())
                            .setPartnerId(resultOrderMode.getPartnerid())
                            .setPrepayId(resultOrderMode.getPrepayid())
                            .setPackageValue("Sign=WXPay")
                            .setNonceStr(resultOrderMode.getNoncestr())
                            .setTimeStamp(resultOrderMode.getTimestamp())
                            .setSign(resultOrderMode.getSign())
                            .build().toWXPayNotSign(XianDanActivity.this, resultOrderMode.getAppid());
                }
            }else{
                ToastUtils.getInstanc().showToast("获取支付参数失败");
            }

        }

        @Override
        public void onOrderSuccess() {
            // The confirm button of this dialog takes the "查看订单" branch of myShowDialog.
            myShowDialog("提示", "支付成功", "查看订单");
        }

        @Override
        public void OnOrderFail(String msg) {
            ToastUtils.getInstanc().showToast(msg);

        }
    };

    private GoodsMode goodsMode;
    private String goodsJson;
    private String addressModelJson;
    private AddressModel addressModel;
    private String mAddress;
    private String machineRemark;
    private String machineType;
    private String voucher;
    private String voucherNo;
    private String voucherAmt;
    private String must;
    private String mustwords;

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this screen after it is destroyed.
        RxBus.get().unregister("paytype", payTypeRxbus);
        RxBus.get().unregister("couponpay", couponRxbus);
    }
}
