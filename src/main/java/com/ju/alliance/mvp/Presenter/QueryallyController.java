/*
 * Presenter for the contacts and notices screens. queryally lists the user's allies, optionally
 * filtered by type, and informSelect lists notices. Each reply is a JSON array parsed into model
 * objects, and each constructor stores only the callback for one of the two requests, leaving the
 * other field null.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.InfoModel;
import com.ju.alliance.model.TongXunLuMode;
import com.ju.alliance.mvp.mvpimpl.IQueryallyController;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QueryallyController implements IQueryallyController {

    /**
     * An instance built for the ally list can't run informSelect, and the other way round, because
     * only one of these fields is set.
     */
    private doQueryallyCallBack queryallyCallBack;
    private doInformSelectCallBack informSelectCallBack;

    public QueryallyController(Activity activity, doQueryallyCallBack callBack) {
        this.queryallyCallBack = callBack;
    }

    public QueryallyController(Activity activity, doInformSelectCallBack callBack) {
        this.informSelectCallBack = callBack;
    }

    @Override
    public void queryally() {
        // Forwards a null filter, which is kept in the map as a null allyType value.
        queryally(null);
    }

    /** allyType: the allies' verification status ("0" not verified, "1" verified); null lists them all. */
    @Override
    public void queryally(String allyType) {
        Map<String, Object> params = new HashMap<>();
        // "allyType" is a literal key here rather than a ConstantUtils name.
        params.put("allyType", allyType);
        HttpUtil.post(ServerUrls.queryally, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The list may be null when the reply data is null or empty, since Gson returns
                // null for such input.
                List<TongXunLuMode> list = new Gson().fromJson(data, new TypeToken<List<TongXunLuMode>>() {
                }.getType());
                queryallyCallBack.onQueryallySuccess(list);
            }

            @Override
            public void onFail(String message) {
                queryallyCallBack.onQueryallyFail(message);
            }
        });
    }

    @Override
    public void informSelect() {
        // An empty map is posted, so the notices do not depend on any parameter sent from here.
        HttpUtil.post(ServerUrls.AppGetInform, new HashMap<>(), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<InfoModel> list = new Gson().fromJson(data, new TypeToken<List<InfoModel>>() {
                }.getType());
                informSelectCallBack.onInformSelectSuccess(list);
            }

            @Override
            public void onFail(String message) {
                informSelectCallBack.onInformSelectFail(message);
            }
        });
    }
}
