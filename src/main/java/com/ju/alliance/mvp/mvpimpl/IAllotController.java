package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.AllotModel;
import com.ju.alliance.model.DiaoBoModle;
import com.ju.alliance.model.XiaJiModle;

import java.util.List;

/**
 * Moving units between allies. Each failure callback receives an info string.
 */
public interface IAllotController {
    void selectMengYou(String type);
    interface onSeleMengYouCallBack {
        void doSeleMengYouSuccess(List<XiaJiModle> xiaJiModleList);
        void doSeleMengYouFial(String info);
    }

    /**
     * The ally's customer number, the number of machines and their serial numbers (comma
     * separated) are passed as plain Strings. On success the result arrives as an AllotModel.
     */
    void allotJiJu(String allyNo,String number,String snNos);
    interface onAllotJiJuCallBack {
        void doAllotJiJuSuccess(AllotModel allotModel);
        void doAllotJiJuFial(String info);
    }

    /**
     * The values are Strings, in the order type ("1" received, "2" sent), begin time, end time.
     */
    void allQueryAllyDetail(String type, String beginTime, String endTime);
    interface onallQueryAllyDetailCallBack {
        void doallQueryAllyDetailSuccess(List<DiaoBoModle> diaoBoModleList);
        void doallQueryAllyDetailFial(String info);
    }
}
