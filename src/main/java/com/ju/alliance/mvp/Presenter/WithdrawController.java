/*
 * Sends the app's withdrawal and reward requests through HttpUtil.post and passes each parsed
 * reply to a callback on the main thread. Each of the seven constructors stores just one callback,
 * and each request reports only to its own. An instance must therefore be used only for the
 * requests that match the callback it was built with. Most requests start from type(), which puts
 * the type under the OrderType key. The overloads of rewardhistory and getWithdrawDetail build
 * their own parameters and then share one private sender each.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.JihuoModle;
import com.ju.alliance.model.ProfiModle;
import com.ju.alliance.model.RecordModle;
import com.ju.alliance.model.ZheXianModel;
import com.ju.alliance.mvp.mvpimpl.IWithdrawController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WithdrawController implements IWithdrawController {

    /**
     * Gson target for replies read as a loose map. With Object as the value type, Gson gives JSON
     * numbers as Double, so {"a":5} arrives with the value 5.0.
     */
    private static final Type MAP = new TypeToken<Map<String, Object>>() {
    }.getType();

    /**
     * Only the field matching the constructor used is set; the rest stay null.
     */
    private doWithdrawCallBack withdrawCallBack;
    private doDepsoitrateCallBack depsoitrateCallBack;
    private doEarningsCallBack earningsCallBack;
    private doRewardhistoryCallBack rewardhistoryCallBack;
    private doGetRewardTypeCallBack rewardTypeCallBack;
    private doGetRewardCallBack rewardCallBack;
    private doGetWithdrawDetailCallBack withdrawDetailCallBack;

    public WithdrawController(Activity activity, doWithdrawCallBack callBack) {
        this.withdrawCallBack = callBack;
    }

    public WithdrawController(Activity activity, doDepsoitrateCallBack callBack) {
        this.depsoitrateCallBack = callBack;
    }

    public WithdrawController(doEarningsCallBack callBack, Activity activity) {
        this.earningsCallBack = callBack;
    }

    public WithdrawController(Activity activity, doRewardhistoryCallBack callBack) {
        this.rewardhistoryCallBack = callBack;
    }

    public WithdrawController(Activity activity, doGetRewardTypeCallBack callBack) {
        this.rewardTypeCallBack = callBack;
    }

    public WithdrawController(Activity activity, doGetRewardCallBack callBack) {
        this.rewardCallBack = callBack;
    }

    public WithdrawController(Activity activity, doGetWithdrawDetailCallBack callBack) {
        this.withdrawDetailCallBack = callBack;
    }

    /** Withdraws the amount, as typed, from the account named by type ("earnings"). */
    @Override
    public void withdraw(String payAmount, String type) {
        // type() returns a new map on each call, so adding the amount here never touches another
        // request's parameters.
        Map<String, Object> params = type(type);
        // For withdraw("100", "earnings") the parameters hold the type "earnings" and tradeAmount
        // "100"; the amount stays a string.
        params.put(ConstantUtils.NetRequestResponse.tradeAmount, payAmount);
        HttpUtil.post(ServerUrls.withdraw, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // Any data in the reply is ignored; success carries no payload.
                withdrawCallBack.onWithdrawSuccess();
            }

            @Override
            public void onFail(String message) {
                withdrawCallBack.onWithdrawFail(message);
            }
        });
    }

    @Override
    public void depsoitrate(String type) {
        HttpUtil.post(ServerUrls.depsoitrate, type(type), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                depsoitrateCallBack.onDepsoitrateSuccess(new Gson().fromJson(data, MAP));
            }

            @Override
            public void onFail(String message) {
                depsoitrateCallBack.onDepsoitrateFail(message);
            }
        });
    }

    /** The earnings per reward type, last month's, the withdrawn and the available amounts. */
    @Override
    public void earnings(String type) {
        HttpUtil.post(ServerUrls.earnings, type(type), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // Numbers in this map arrive as Double.
                earningsCallBack.onEarningsSuccess(new Gson().fromJson(data, MAP));
            }

            @Override
            public void onFail(String message) {
                earningsCallBack.onEarningsFail(message);
            }
        });
    }

    @Override
    public void rewardhistory(String type, String beginTime, String endTime) {
        // Both overloads end in the private sender; this one adds the range bounds, sent exactly
        // as given.
        Map<String, Object> params = type(type);
        params.put(ConstantUtils.NetRequestResponse.BeginTime, beginTime);
        params.put(ConstantUtils.NetRequestResponse.EndTime, endTime);
        rewardhistory(params);
    }

    @Override
    public void rewardhistory(String type) {
        // Sends only the type, with no range keys.
        rewardhistory(type(type));
    }

    /** The rewards per reward type and their total ("totalamt"). */
    private void rewardhistory(Map<String, Object> params) {
        HttpUtil.post(ServerUrls.rewardhistory, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The map holds the per-type rewards and the total, with numbers as Double.
                rewardhistoryCallBack.onRewardhistorySuccess(new Gson().fromJson(data, MAP));
            }

            @Override
            public void onFail(String message) {
                rewardhistoryCallBack.onRewardhistoryFail(message);
            }
        });
    }

    @Override
    public void getrewardtype(String type) {
        HttpUtil.post(ServerUrls.getrewardtype, type(type), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The reward types arrive as a ProfiModle list, which is null when the reply has
                // no data.
                rewardTypeCallBack.onGetRewardTypeSuccess(new Gson().fromJson(data, new TypeToken<List<ProfiModle>>() {
                }.getType()));
            }

            @Override
            public void onFail(String message) {
                rewardTypeCallBack.onGetRewardTypeFail(message);
            }
        });
    }

    /** The rewards of the last type (a count) months when month is given, else of the last days. */
    @Override
    public void getreward(String type, String month) {
        Map<String, Object> params = type(type);
        // month is put even when null or empty, since HashMap accepts a null value.
        params.put("month", month);
        HttpUtil.post(ServerUrls.getreward, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The same month that went into the request picks the reply's model. A non-empty
                // month reads JihuoModle items and an empty or null one reads ZheXianModel items,
                // each sent to its own success method.
                if (!TextUtils.isEmpty(month)) {
                    rewardCallBack.onGetRewardSuccessjihuoModleList(new Gson().fromJson(data, new TypeToken<List<JihuoModle>>() {
                    }.getType()));
                } else {
                    rewardCallBack.onGetRewardSuccess(new Gson().fromJson(data, new TypeToken<List<ZheXianModel>>() {
                    }.getType()));
                }
            }

            @Override
            public void onFail(String message) {
                rewardCallBack.onGetRewardFail(message);
            }
        });
    }

    @Override
    public void getWithdrawDetail(String customerNo) {
        // The customer lookup sends only the customer number, with no OrderType key.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.CUSTOMER_NO, customerNo);
        getWithdrawDetail(params);
    }

    @Override
    public void getWithdrawDetail(String beginTime, String endTime) {
        // The range lookup sends only the two bounds.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.BeginTime, beginTime);
        params.put(ConstantUtils.NetRequestResponse.EndTime, endTime);
        getWithdrawDetail(params);
    }

    /**
     * Both lookups share this sender and its one callback, which receives RecordModle lists.
     */
    private void getWithdrawDetail(Map<String, Object> params) {
        HttpUtil.post(ServerUrls.getWithdrawDetail, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // A reply without data gives a null list.
                List<RecordModle> list = new Gson().fromJson(data, new TypeToken<List<RecordModle>>() {
                }.getType());
                withdrawDetailCallBack.onGetWithdrawDetailSuccess(list);
            }

            @Override
            public void onFail(String message) {
                withdrawDetailCallBack.onGetWithdrawDetailFail(message);
            }
        });
    }

    /**
     * A fresh mutable map holding only the type under the OrderType key; callers add their own
     * keys to it.
     */
    private static Map<String, Object> type(String type) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.OrderType, type);
        return params;
    }
}
