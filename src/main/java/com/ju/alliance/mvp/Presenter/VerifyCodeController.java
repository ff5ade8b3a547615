/*
 * Asks the server to text a verification code to a phone number for a given operation, and passes
 * the parsed reply or the failure message to the callback given at construction, on the main
 * thread.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.ju.alliance.model.VerifyCode;
import com.ju.alliance.mvp.mvpimpl.IVerifyCodeController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.Map;

public class VerifyCodeController implements IVerifyCodeController {

    /**
     * The callback is final and set once, so one instance serves every send.
     */
    private final SendCallBack callBack;

    public VerifyCodeController(Activity activity, SendCallBack callBack) {
        this.callBack = callBack;
    }

    /** type: the operation the code is for (ConstantUtils.VerifyCode). */
    @Override
    public void sendVerifyCode(String userName, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.PhoneNo, userName);
        params.put(ConstantUtils.NetRequestResponse.OrderType, type);
        // The address is the base address joined with the SMS path.
        HttpUtil.post(ServerUrls.BaseURl + ServerUrls.SMS_SEND, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // A reply without data yields a null VerifyCode.
                callBack.onSuccess(new Gson().fromJson(data, VerifyCode.class));
            }

            @Override
            public void onFail(String message) {
                callBack.onError(message);
            }
        });
    }
}
