/*
 * Declares registration and password reset; both requests report through one shared callback
 * interface, so a listener must implement all four outcome methods.
 */
package com.ju.alliance.mvp.mvpimpl;

public interface IForgetPasswordController {

    void updatePassword(String phoneNum,String Password,String verifyCode);

    void register(String userName,String spreadNo,String loginPassword,String verifyCode,String nickName);
    interface ForgetPasswordCallback {
        void onRegisterSUccess();
        void onRegisterFail(String message);
        void onUpdatePasswordSuccess();
        void onUpdatePasswordFail(String message);
    }

}
