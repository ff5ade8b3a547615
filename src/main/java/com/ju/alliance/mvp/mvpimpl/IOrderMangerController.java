package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.GoodsMode;
import com.ju.alliance.model.OrderModel;
import com.ju.alliance.model.PkModle;
import com.ju.alliance.model.ResultMode;
import com.ju.alliance.model.ResultOrderMode;

import java.util.List;

public interface IOrderMangerController {
    void queryPk(String queryType);
    interface doQueryPkCallBack {
        void onQueryPkSuccess(List<PkModle> machineType);
        void onQueryPkFail(String message);
    }




    void queryOrder(String type,String pageSize,String currentPage);

    interface doQueryOrderCallBack {
        void onQueryOrderSuccess(List<OrderModel> orderModels);
        void onQueryOrderFail(String message);
    }

    void queryMachine(String machineType);

    interface doQueryMachineCallBack {
        void onQueryMachineSuccess(List<GoodsMode> goodsList);
        void onQueryMachineFail(String message);
    }

    /**
     * This call has no callback interface of its own.
     */
    void queryZhangHao();

    /**
     * Fifteen String parameters in a fixed order. The compiler cannot catch swapped values, so
     * callers must follow this signature exactly.
     */
    void order(String paytype,String payno,String cardnubmerlast,String photoname,String mercName,String mercid,String termcord,String termid,
               String orderid,String ordertime,String transtime,String txncode,String amount,String cardtype,String returnurl);
    /**
     * There are three onOrderSuccess overloads, taking a ResultMode, nothing, or a
     * ResultOrderMode. Every implementer must supply all three.
     */
    interface doOrderCallBack {
        void onOrderSuccess(ResultMode data);

        void onOrderSuccess();

        void onOrderSuccess(ResultOrderMode resultOrderMode);

        void OnOrderFail(String message);
    }

}
