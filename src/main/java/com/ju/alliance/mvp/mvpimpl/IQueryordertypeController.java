/*
 * Declares two lookups, each reporting its list or a failure string through its own callback: the
 * pay styles for a type, and the coupons for a type plus pay type.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.CouponModle;
import com.ju.alliance.model.PayStyleModle;

import java.util.List;

public interface IQueryordertypeController {
    void queryordertype(String type);
    interface onQueryordertypeCallBack {
        void doQueryordertypeSuccess(List<PayStyleModle> payStyleModles);
        void doQueryordertypeFial(String info);
    }

    void queryvouche(String type,String payType);
    interface onQueryVoucheCallBack {
        void doQueryVoucheSuccess(List<CouponModle> couponModles);
        void doQueryVoucheFial(String info);
    }
}
