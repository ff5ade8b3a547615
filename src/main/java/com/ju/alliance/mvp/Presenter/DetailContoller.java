/*
 * Presenter that loads one page of reward details for a type and time range and hands the parsed
 * list to the detail screen's callback. The page size is fixed here, while the page number comes
 * from the caller, so paging is driven by whichever screen calls getRewardDetail repeatedly with
 * the next page.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.DetailModle;
import com.ju.alliance.mvp.mvpimpl.IDetailContoller;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DetailContoller implements IDetailContoller {

    /** The detail screen takes a page shorter than this as the last one. */
    private static final String PAGE_SIZE = "20";

    private onRewardDetailCallback callback;

    public DetailContoller(Activity activity, onRewardDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void getRewardDetail(String type, String beginTime, String endTime, String currentPage) {
        // Type, both time bounds and the page number pass through unchanged; only the page size is
        // added here.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.OrderType, type);
        params.put(ConstantUtils.NetRequestResponse.BeginTime, beginTime);
        params.put(ConstantUtils.NetRequestResponse.EndTime, endTime);
        params.put(ConstantUtils.NetRequestResponse.CurrentPage, currentPage);
        params.put(ConstantUtils.NetRequestResponse.PageSize, PAGE_SIZE);
        HttpUtil.post(ServerUrls.getRewardDetail, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<DetailModle> list = new Gson().fromJson(data, new TypeToken<List<DetailModle>>() {
                }.getType());
                // A null parse result, which Gson returns for null or empty data, becomes an empty
                // ArrayList, so the callback always receives a non-null list.
                callback.doRewardDetailSuccess(list == null ? new ArrayList<>() : list);
            }

            @Override
            public void onFail(String message) {
                callback.doRewardDetailFail(message);
            }
        });
    }
}
