/*
 * Runs the allotment requests: finding allies below the user, allotting machines to one of them,
 * and listing past allotments over a date range. Each request is posted with HttpUtil.post. Its
 * reply JSON becomes XiaJiModle, AllotModel or DiaoBoModle values before it reaches the callback.
 * Each constructor stores only its own callback, so an instance answers only the request that
 * matches it. On failure the server message is passed on unchanged.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.AllotModel;
import com.ju.alliance.model.DiaoBoModle;
import com.ju.alliance.model.XiaJiModle;
import com.ju.alliance.mvp.mvpimpl.IAllotController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllotController implements IAllotController {

    /**
     * Only the field that matches the constructor used is non-null.
     */
    private onSeleMengYouCallBack seleMengYouCallBack;
    private onAllotJiJuCallBack allotJiJuCallBack;
    private onallQueryAllyDetailCallBack queryAllyDetailCallBack;

    public AllotController(Activity activity, onSeleMengYouCallBack callBack) {
        this.seleMengYouCallBack = callBack;
    }

    public AllotController(Activity activity, onAllotJiJuCallBack callBack) {
        this.allotJiJuCallBack = callBack;
    }

    public AllotController(Activity activity, onallQueryAllyDetailCallBack callBack) {
        this.queryAllyDetailCallBack = callBack;
    }

    /** type: the searched name or invite code; null lists every ally. */
    @Override
    public void selectMengYou(String type) {
        Map<String, Object> params = new HashMap<>();
        // The search text goes under the CustomerName key; a null value is put into the map as is.
        params.put(ConstantUtils.NetRequestResponse.CustomerName, type);
        HttpUtil.post(ServerUrls.app_allot, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<XiaJiModle> list = new Gson().fromJson(data, new TypeToken<List<XiaJiModle>>() {
                }.getType());
                seleMengYouCallBack.doSeleMengYouSuccess(list);
            }

            @Override
            public void onFail(String message) {
                seleMengYouCallBack.doSeleMengYouFial(message);
            }
        });
    }

    @Override
    public void allotJiJu(String allyNo, String number, String snNos) {
        Map<String, Object> params = new HashMap<>();
        // allyNo is the receiving ally's customer number, sent as LowerNo. The count and the
        // serial numbers are sent as given, with no check here that they agree.
        params.put(ConstantUtils.NetRequestResponse.LowerNo, allyNo);
        params.put("number", number);
        params.put("snNos", snNos);
        HttpUtil.post(ServerUrls.saveOwner, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The reply is a single object, so the class literal is enough here, unlike the
                // list replies that need a TypeToken.
                allotJiJuCallBack.doAllotJiJuSuccess(new Gson().fromJson(data, AllotModel.class));
            }

            @Override
            public void onFail(String message) {
                allotJiJuCallBack.doAllotJiJuFial(message);
            }
        });
    }

    @Override
    public void allQueryAllyDetail(String type, String beginTime, String endTime) {
        Map<String, Object> params = new HashMap<>();
        // type goes under OrderType and the range bounds under BeginTime and EndTime, in whatever
        // string form the caller gives.
        params.put(ConstantUtils.NetRequestResponse.OrderType, type);
        params.put(ConstantUtils.NetRequestResponse.BeginTime, beginTime);
        params.put(ConstantUtils.NetRequestResponse.EndTime, endTime);
        HttpUtil.post(ServerUrls.allqueryAllyDetail, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<DiaoBoModle> list = new Gson().fromJson(data, new TypeToken<List<DiaoBoModle>>() {
                }.getType());
                queryAllyDetailCallBack.doallQueryAllyDetailSuccess(list);
            }

            @Override
            public void onFail(String message) {
                queryAllyDetailCallBack.doallQueryAllyDetailFial(message);
            }
        });
    }
}
