/*
 * Changes the phone number of an account: sends the customer number, old phone, verification code
 * and new phone to the server, and reports success or the failure message to the one callback
 * given to the constructor.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.ju.alliance.mvp.mvpimpl.IPhoneNoManagerController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.Map;

public class PhoneNoManagerController implements IPhoneNoManagerController {

    private final UpdatePhoneNOCallback callback;

    public PhoneNoManagerController(Activity activity, UpdatePhoneNOCallback callback) {
        this.callback = callback;
    }

    @Override
    public void updatePhoneNo(String customerNo, String Oldphone, String verifyCode, String NewPhone) {
        // The verification code goes under the same AuthCode key as in the password reset.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.CUSTOMER_NO, customerNo);
        params.put(ConstantUtils.NetRequestResponse.Oldphone, Oldphone);
        params.put(ConstantUtils.NetRequestResponse.AuthCode, verifyCode);
        params.put(ConstantUtils.NetRequestResponse.NewPhone, NewPhone);
        // Posts to the FORGET_PASSWORD endpoint too; the CHANGE_PHONE type is what tells it to
        // change the number rather than the password.
        params.put(ConstantUtils.NetRequestResponse.OrderType, ConstantUtils.VerifyCode.CHANGE_PHONE);
        HttpUtil.post(ServerUrls.FORGET_PASSWORD, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                callback.onUpdatePhoneNoSuccess();
            }

            @Override
            public void onFail(String message) {
                callback.onUpdatePhoneNoFail(message);
            }
        });
    }
}
