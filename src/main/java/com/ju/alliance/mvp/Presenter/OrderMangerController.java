/*
 * Presenter for the shop and ranking screens: ranking lists, the user's orders, the goods on sale,
 * the account that transfers go to, and placing an order. Four of these report to a callback; each
 * constructor sets just one, and the others stay null. queryZhangHao reports to no callback: it
 * writes three account fields into the XApplication store for a later screen to read, and on
 * failure only logs. order decides what its reply is by looking at the data, and picks one of
 * three success calls.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.GoodsMode;
import com.ju.alliance.model.OrderModel;
import com.ju.alliance.model.PkModle;
import com.ju.alliance.model.ResultMode;
import com.ju.alliance.model.ResultOrderMode;
import com.ju.alliance.mvp.mvpimpl.IOrderMangerController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;
import com.vise.log.ViseLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderMangerController implements IOrderMangerController {

    /**
     * Only the field matching the constructor used is set, so an instance serves queryPk,
     * queryOrder, queryMachine or order but not more than one.
     */
    private doQueryPkCallBack queryPkCallBack;
    private doQueryOrderCallBack queryOrderCallBack;
    private doQueryMachineCallBack queryMachineCallBack;
    private doOrderCallBack orderCallBack;

    public OrderMangerController(Activity activity, doQueryPkCallBack callBack) {
        this.queryPkCallBack = callBack;
    }

    public OrderMangerController(Activity activity, doQueryOrderCallBack callBack) {
        this.queryOrderCallBack = callBack;
    }

    public OrderMangerController(Activity activity, doQueryMachineCallBack callBack) {
        this.queryMachineCallBack = callBack;
    }

    public OrderMangerController(Activity activity, doOrderCallBack callBack) {
        this.orderCallBack = callBack;
    }

    /** queryType: "reward" the month's ranking, "activate" the day's. */
    @Override
    public void queryPk(String queryType) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.OrderType, queryType);
        HttpUtil.post(ServerUrls.pk, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<PkModle> list = new Gson().fromJson(data, new TypeToken<List<PkModle>>() {
                }.getType());
                queryPkCallBack.onQueryPkSuccess(list);
            }

            @Override
            public void onFail(String message) {
                queryPkCallBack.onQueryPkFail(message);
            }
        });
    }

    /** status: "0" every order, "1" unpaid, "2" paid, "3" sent. */
    @Override
    public void queryOrder(String currentPage, String pageSize, String status) {
        // The page number and page size come from the caller, all as strings, with the status
        // filter.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.CurrentPage, currentPage);
        params.put(ConstantUtils.NetRequestResponse.PageSize, pageSize);
        params.put(ConstantUtils.NetRequestResponse.OrderStatus, status);
        HttpUtil.post(ServerUrls.queryOrder, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<OrderModel> list = new Gson().fromJson(data, new TypeToken<List<OrderModel>>() {
                }.getType());
                queryOrderCallBack.onQueryOrderSuccess(list);
            }

            @Override
            public void onFail(String message) {
                queryOrderCallBack.onQueryOrderFail(message);
            }
        });
    }

    /** machineType: the dictionary type of the goods, "commodity_type". */
    @Override
    public void queryMachine(String machineType) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.OrderType, machineType);
        HttpUtil.post(ServerUrls.queryMachine, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<GoodsMode> list = new Gson().fromJson(data, new TypeToken<List<GoodsMode>>() {
                }.getType());
                queryMachineCallBack.onQueryMachineSuccess(list);
            }

            @Override
            public void onFail(String message) {
                queryMachineCallBack.onQueryMachineFail(message);
            }
        });
    }

    /** The company account that transfers go to, kept for OrderDetailsActivity. */
    @Override
    public void queryZhangHao() {
        // An empty map is posted, because the account is the same for every caller.
        HttpUtil.post(ServerUrls.queryaccount, new HashMap<>(), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                JsonObject account = new Gson().fromJson(data, JsonObject.class);
                // Copies three string fields of the reply into the store under their own names;
                // each key has to be in the reply, or get returns null and getAsString throws.
                for (String key : new String[]{ConstantUtils.NetRequestResponse.bankName, "bankno", "bankcodename"}) {
                    XApplication.getInstance().put(key, account.get(key).getAsString());
                }
            }

            @Override
            public void onFail(String message) {
                // A failure is only logged, so readers of the store find the values of an earlier
                // call or none.
                ViseLog.e("queryaccount " + message);
            }
        });
    }

    /**
     * The reply decides the path: no data when the order is paid already (earnings, coupons), the
     * WeChat payment parameters for SDK_PAY, else the order number and amount to transfer.
     */
    @Override
    public void order(String machineType, String count, String payType, String takePhone, String takeOperator, String takeAddress, String amount, String dictType,
                      String url, String payInfo, String remark, String voucher, String voucherNo, String voucherAmt, String otherAmt) {
        // Fifteen arguments are sent as form fields; most use literal key names, and the receiver
        // name, address and amount use ConstantUtils keys.
        Map<String, Object> params = new HashMap<>();
        params.put("machineType", machineType);
        params.put("count", count);
        params.put("payType", payType);
        params.put("takePhone", takePhone);
        params.put(ConstantUtils.NetRequestResponse.CustomerName, takeOperator);
        params.put(ConstantUtils.NetRequestResponse.CustomerAddress, takeAddress);
        params.put(ConstantUtils.NetRequestResponse.tradeAmount, amount);
        params.put("dictType", dictType);
        params.put("url", url);
        params.put("payInfo", payInfo);
        params.put("remark", remark);
        params.put("voucher", voucher);
        params.put("voucherNo", voucherNo);
        params.put("voucherAmt", voucherAmt);
        params.put("otherAmt", otherAmt);
        HttpUtil.post(ServerUrls.order, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // A null data string means the server returned nothing to pay, and the no-argument
                // success is called.
                if (data == null) {
                    orderCallBack.onOrderSuccess();
                } else if (new Gson().fromJson(data, JsonObject.class).has("prepayid")) {
                    orderCallBack.onOrderSuccess(new Gson().fromJson(data, ResultOrderMode.class));
                } else {
                    orderCallBack.onOrderSuccess(new Gson().fromJson(data, ResultMode.class));
                }
            }

            @Override
            public void onFail(String message) {
                orderCallBack.OnOrderFail(message);
            }
        });
    }
}
