/*
 * Declares login by user name, password and mobile type, reporting success or an error message.
 */
package com.ju.alliance.mvp.mvpimpl;

public interface ILoginController {
    void login(String userName,String loginPassword,String mobileType);
    interface LoginListener {
        void onLogin();
        void onError(String errorMsg);
    }
}
