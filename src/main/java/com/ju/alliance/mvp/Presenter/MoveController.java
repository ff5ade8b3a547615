/*
 * Asks the server for the training video list of one type and passes the parsed MoveModle objects,
 * or the failure message, to the single callback given to the constructor.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.MoveModle;
import com.ju.alliance.mvp.mvpimpl.IMoveController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoveController implements IMoveController {

    private onQueryMoveListCallBack callBack;

    public MoveController(Activity activity, onQueryMoveListCallBack callBack) {
        this.callBack = callBack;
    }

    /** The training videos of the given type; null lists every video. */
    @Override
    public void queryMoveList(String Type) {
        Map<String, Object> params = new HashMap<>();
        // The video type goes under the OrderType key, the same key other presenters use for their
        // own type fields.
        params.put(ConstantUtils.NetRequestResponse.OrderType, Type);
        HttpUtil.post(ServerUrls.getvideo, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                List<MoveModle> list = new Gson().fromJson(data, new TypeToken<List<MoveModle>>() {
                }.getType());
                // When data is null or empty Gson returns null, and that null reaches the callback
                // unchanged.
                callBack.doQueryMoveListSuccess(list);
            }

            @Override
            public void onFail(String message) {
                callBack.doQueryMoveListFaul(message);
            }
        });
    }
}
