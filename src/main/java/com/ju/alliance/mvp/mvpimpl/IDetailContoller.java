/*
 * Declares a paged reward-detail query filtered by type and a begin/end time range, with results
 * or a failure message reported through the nested callback.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.DetailModle;

import java.util.List;

public interface IDetailContoller {
    void getRewardDetail(String type,String beginTime,String endTime,String currentPage);

    interface onRewardDetailCallback {
        void doRewardDetailSuccess(List<DetailModle> detailModles);
        void doRewardDetailFail(String message);
    }
}
