/*
 * Declares the account requests: withdrawing an amount, reading rates and earnings, reward
 * history, reward types, rewards by month and withdrawal records. Each request has a callback
 * interface beside it. Rates, earnings and history arrive as untyped maps, so callers must know
 * the key names.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.JihuoModle;
import com.ju.alliance.model.ProfiModle;
import com.ju.alliance.model.RecordModle;
import com.ju.alliance.model.ZheXianModel;

import java.util.List;
import java.util.Map;

public interface IWithdrawController {
    /**
     * payAmount is a String rather than a number, so any formatting or range check is left to the
     * caller or the implementation.
     */
    void withdraw(String payAmount,String type);
    interface doWithdrawCallBack {
        void onWithdrawSuccess();
        void onWithdrawFail(String message);
    }

    void depsoitrate(String type);
    interface doDepsoitrateCallBack {
        void onDepsoitrateSuccess(Map<String,Object> rates);
        void onDepsoitrateFail(String message);
    }

    void earnings(String type);
    interface doEarningsCallBack {
        void onEarningsSuccess(Map<String,Object> earnings);
        void onEarningsFail(String message);
    }

    void rewardhistory(String type,String beginTime,String endTime);
    /**
     * This overload drops the date range of the form above.
     */
    void rewardhistory(String type);
    interface doRewardhistoryCallBack {
        void onRewardhistorySuccess(Map<String,Object> data);
        void onRewardhistoryFail(String message);
    }

    void getrewardtype(String type);
    interface doGetRewardTypeCallBack {
        void onGetRewardTypeSuccess(List<ProfiModle> profiModleList);
        void onGetRewardTypeFail(String message);
    }

    void getreward(String type,String month);
    /**
     * Two success methods share one failure method here: one delivers ZheXianModel items and one
     * JihuoModle items, so a listener must handle both.
     */
    interface doGetRewardCallBack {
        void onGetRewardSuccess(List<ZheXianModel> zheXianModels);
        void onGetRewardFail(String message);

        void onGetRewardSuccessjihuoModleList(List<JihuoModle> jihuoModles);
    }

    /**
     * Overloaded: all of the customer's records, or those from beginTime to endTime.
     */
    void getWithdrawDetail(String customerNo);
    /**
     * The overloads differ only in argument count: one String selects by customer number, and two
     * Strings select by begin and end time.
     */
    void getWithdrawDetail(String beginTime,String endTime);
    interface doGetWithdrawDetailCallBack {
        void onGetWithdrawDetailSuccess(List<RecordModle> records);
        void onGetWithdrawDetailFail(String message);
    }
}
