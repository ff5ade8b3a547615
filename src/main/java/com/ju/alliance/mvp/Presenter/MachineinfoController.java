/*
 * Presenter for the machine and team figures. machineinfo fetches one summary object for a
 * customer and time range, machineinfos lists machines filtered by status, and machineinfoDetail
 * lists trades for a customer and time range. The summary and trade requests share the parameter
 * map built by range, and each no-argument or one-argument overload forwards to the full version
 * with default values. Each constructor stores only the callback for its own request.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.MachineModel;
import com.ju.alliance.model.MchineinfoDetail;
import com.ju.alliance.model.ResultMachineInfo;
import com.ju.alliance.mvp.mvpimpl.IMachineinfoController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MachineinfoController implements IMachineinfoController {

    private doMachineinfoCallBack machineinfoCallBack;
    private doMachineinfosCallBack machineinfosCallBack;
    private doMachineinfoDetailCallBack machineinfoDetailCallBack;

    public MachineinfoController(Activity activity, doMachineinfoCallBack callBack) {
        this.machineinfoCallBack = callBack;
    }

    public MachineinfoController(Activity activity, doMachineinfosCallBack callBack) {
        this.machineinfosCallBack = callBack;
    }

    public MachineinfoController(Activity activity, doMachineinfoDetailCallBack callBack) {
        this.machineinfoDetailCallBack = callBack;
    }

    /** The figures of the customer's team between the two times; a null bound leaves the range open. */
    @Override
    public void machineinfo(String customerNo, String beginTime, String endTime) {
        HttpUtil.post(ServerUrls.machineinfo, range(customerNo, beginTime, endTime), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The reply is one object, not a list, so it is parsed straight into
                // ResultMachineInfo.
                machineinfoCallBack.onMachineinfoSuccess(new Gson().fromJson(data, ResultMachineInfo.class));
            }

            @Override
            public void onFail(String message) {
                machineinfoCallBack.onMachineinfoFail(message);
            }
        });
    }

    @Override
    public void machineinfo(String customerNo) {
        // Both time bounds are null, so the summary covers the whole range.
        machineinfo(customerNo, null, null);
    }

    /** status: "1" activated, "0" not activated, null every machine. */
    @Override
    public void machineinfos(String status) {
        Map<String, Object> params = new HashMap<>();
        // A null status is kept in the map as a null value rather than left out.
        params.put(ConstantUtils.NetRequestResponse.OrderStatus, status);
        HttpUtil.post(ServerUrls.machineinfos, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<MachineModel> list = new Gson().fromJson(data, new TypeToken<List<MachineModel>>() {
                }.getType());
                // The list may be null when the reply has no data, because Gson returns null for
                // null or empty input.
                machineinfosCallBack.onMachineinfosSuccess(list);
            }

            @Override
            public void onFail(String message) {
                machineinfosCallBack.onMachineinfosFail(message);
            }
        });
    }

    /** The trades of the customer's merchants (an empty customer number: the signed-in user's). */
    @Override
    public void machineinfoDetail(String customerNo, String beginTime, String endTime) {
        HttpUtil.post(ServerUrls.machineinfoDetail, range(customerNo, beginTime, endTime), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<MchineinfoDetail> list = new Gson().fromJson(data, new TypeToken<List<MchineinfoDetail>>() {
                }.getType());
                machineinfoDetailCallBack.onMachineinfoDetailuccess(list);
            }

            @Override
            public void onFail(String message) {
                machineinfoDetailCallBack.onMachineinfoDetailFail(message);
            }
        });
    }

    @Override
    public void machineinfoDetail() {
        // Passes an empty customer number, not null, together with null bounds for an open range.
        machineinfoDetail("", null, null);
    }

    /**
     * Always puts all three keys, even when a value is null, so the two requests that use it send
     * the same field set.
     */
    private static Map<String, Object> range(String customerNo, String beginTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.CUSTOMER_NO, customerNo);
        params.put(ConstantUtils.NetRequestResponse.BeginTime, beginTime);
        params.put(ConstantUtils.NetRequestResponse.EndTime, endTime);
        return params;
    }
}
