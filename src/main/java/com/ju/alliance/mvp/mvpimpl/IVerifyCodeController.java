/*
 * Declares sending a verification code for a user name and type, reporting a VerifyCode or an
 * error message.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.VerifyCode;

public interface IVerifyCodeController {
    void sendVerifyCode(String userName,String type);
    interface SendCallBack {
        void onError(String errorMsg);
        void onSuccess(VerifyCode verifyCode);
    }
}
