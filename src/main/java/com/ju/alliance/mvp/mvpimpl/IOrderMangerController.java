/*
 * Declares ordering operations: queries for Pk entries, paged orders, machines by type and
 * queryZhangHao, plus placing an order. Each request except queryZhangHao has a callback interface
 * declared beside it.
 */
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
        void onQueryPkSuccess(List<PkModle> pkModles);
        void onQueryPkFail(String message);
    }




    void queryOrder(String currentPage,String pageSize,String status);

    interface doQueryOrderCallBack {
        void onQueryOrderSuccess(List<OrderModel> orderModels);
        void onQueryOrderFail(String message);
    }

    void queryMachine(String machineType);

    interface doQueryMachineCallBack {
        void onQueryMachineSuccess(List<GoodsMode> goodsList);
        void onQueryMachineFail(String message);
    }

    void queryZhangHao();

    /**
     * All fifteen parameters are Strings, so the compiler catches no positional mix-up; callers
     * and implementors must keep exactly this order.
     */
    void order(String machineType,String count,String payType,String takePhone,String takeOperator,String takeAddress,String amount,String dictType,
               String url,String payInfo,String remark,String voucher,String voucherNo,String voucherAmt,String otherAmt);
    /**
     * onOrderSuccess is overloaded three ways (ResultMode, ResultOrderMode, or no argument), so
     * every listener must implement all three.
     */
    interface doOrderCallBack {
        void onOrderSuccess(ResultMode data);

        void onOrderSuccess();

        void onOrderSuccess(ResultOrderMode resultOrderMode);

        void OnOrderFail(String message);
    }

}
