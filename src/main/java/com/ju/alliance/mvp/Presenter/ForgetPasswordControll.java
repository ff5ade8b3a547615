/*
 * Presenter for two account requests that share one callback: resetting a forgotten login password
 * with an SMS code, and registering a new user. Each builds its parameter map, posts it with
 * HttpUtil.post, and reports success without data or failure with the server message.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.ju.alliance.mvp.mvpimpl.IForgetPasswordController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordControll implements IForgetPasswordController {

    private final ForgetPasswordCallback callback;

    public ForgetPasswordControll(Activity activity, ForgetPasswordCallback callback) {
        this.callback = callback;
    }

    @Override
    public void updatePassword(String phoneNum, String Password, String verifyCode) {
        // The phone number, new password and verification code are sent together.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.PhoneNo, phoneNum);
        params.put(ConstantUtils.NetRequestResponse.LoginPassword, Password);
        params.put(ConstantUtils.NetRequestResponse.AuthCode, verifyCode);
        // The fixed CHANGE_PASSWORD type tells the endpoint which operation this is;
        // PhoneNoManagerController posts to the same URL with CHANGE_PHONE instead.
        params.put(ConstantUtils.NetRequestResponse.OrderType, ConstantUtils.VerifyCode.CHANGE_PASSWORD);
        HttpUtil.post(ServerUrls.FORGET_PASSWORD, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                callback.onUpdatePasswordSuccess();
            }

            @Override
            public void onFail(String message) {
                callback.onUpdatePasswordFail(message);
            }
        });
    }

    @Override
    public void register(String userName, String spreadNo, String loginPassword, String verifyCode, String nickName) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.PhoneNo, userName);
        // The referrer number uses a key from GlobalVariableKey, and the nickname a literal key,
        // unlike the NetRequestResponse keys of the other fields.
        params.put(ConstantUtils.GlobalVariableKey.SPREADNO, spreadNo);
        params.put(ConstantUtils.NetRequestResponse.LoginPassword, loginPassword);
        params.put(ConstantUtils.NetRequestResponse.AuthCode, verifyCode);
        params.put("nickName", nickName);
        // Here the path is appended to ServerUrls.BaseURl, while updatePassword uses a ServerUrls
        // entry as is.
        HttpUtil.post(ServerUrls.BaseURl + ServerUrls.CREATE_OPERATOR, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                callback.onRegisterSUccess();
            }

            @Override
            public void onFail(String message) {
                callback.onRegisterFail(message);
            }
        });
    }
}
