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
     * The three identifiers are passed as plain Strings. On success the result arrives as an
     * AllotModel.
     */
    void allotJiJu(String allyNo,String lowerNo,String machines);
    interface onAllotJiJuCallBack {
        void doAllotJiJuSuccess(AllotModel allotModel);
        void doAllotJiJuFial(String info);
    }

    /**
     * Paging values are Strings, in the order current page, lower number, page size.
     */
    void allQueryAllyDetail(String currentpage, String lowerNo, String pagesize);
    interface onallQueryAllyDetailCallBack {
        void doallQueryAllyDetailSuccess(List<DiaoBoModle> diaoBoModleList);
        void doallQueryAllyDetailFial(String info);
    }
}
