/*
 * Requests the server's list of order or pay styles and the user's coupons through HttpUtil.post,
 * parses each JSON reply with Gson into a model list, and hands the result to a callback on the
 * main thread. Each constructor stores only one of the two callbacks and the other field stays
 * null, so an instance must be used only for the request whose callback it was built with.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.CouponModle;
import com.ju.alliance.model.PayStyleModle;
import com.ju.alliance.mvp.mvpimpl.IQueryordertypeController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryordertypeController implements IQueryordertypeController {

    private onQueryordertypeCallBack queryordertypeCallBack;
    private onQueryVoucheCallBack queryVoucheCallBack;

    public QueryordertypeController(onQueryordertypeCallBack callBack, Activity activity) {
        this.queryordertypeCallBack = callBack;
    }

    public QueryordertypeController(onQueryVoucheCallBack callBack, Activity activity) {
        this.queryVoucheCallBack = callBack;
    }

    @Override
    public void queryordertype(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.OrderType, type);
        HttpUtil.post(ServerUrls.queryordertype, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // When the reply carries no data, Gson returns null, so the callback can receive a
                // null list rather than an empty one.
                List<PayStyleModle> list = new Gson().fromJson(data, new TypeToken<List<PayStyleModle>>() {
                }.getType());
                queryordertypeCallBack.doQueryordertypeSuccess(list);
            }

            @Override
            public void onFail(String message) {
                // Failure covers both a result code other than success and a network or parse
                // error, and the message comes from HttpUtil.
                queryordertypeCallBack.doQueryordertypeFial(message);
            }
        });
    }

    /** type: "0" every coupon, "1" unused, "2" expired, "3" used. */
    @Override
    public void queryvouche(String type, String payType) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.OrderType, type);
        // payType is sent under the literal key "payType", next to the coupon type.
        params.put("payType", payType);
        HttpUtil.post(ServerUrls.app_vouche, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<CouponModle> list = new Gson().fromJson(data, new TypeToken<List<CouponModle>>() {
                }.getType());
                queryVoucheCallBack.doQueryVoucheSuccess(list);
            }

            @Override
            public void onFail(String message) {
                queryVoucheCallBack.doQueryVoucheFial(message);
            }
        });
    }
}
