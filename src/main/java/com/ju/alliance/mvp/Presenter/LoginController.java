/*
 * Signs the user in: posts phone number, password and device type, parses the reply into a
 * LoginModel, and keeps both the model and its customer number in the XApplication store before
 * telling the listener. Screens opened after onLogin read the signed-in user from that store,
 * which is why the store is filled first.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.ju.alliance.global.XApplication;
import com.ju.alliance.model.LoginModel;
import com.ju.alliance.mvp.mvpimpl.ILoginController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.Map;

public class LoginController implements ILoginController {

    private final LoginListener listener;

    public LoginController(Activity activity, LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void login(String userName, String loginPassword, String mobileType) {
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.PhoneNo, userName);
        params.put(ConstantUtils.NetRequestResponse.LoginPassword, loginPassword);
        params.put(ConstantUtils.GlobalVariableKey.MobileType, mobileType);
        HttpUtil.post(ServerUrls.BaseURl + ServerUrls.LoginURL, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // Gson maps the reply object onto LoginModel fields by name.
                LoginModel model = new Gson().fromJson(data, LoginModel.class);
                // The store must be filled before onLogin runs, so code reacting to the login can
                // already read the model and customer number.
                XApplication.getInstance().put(ConstantUtils.GlobalVariableKey.LoginModel, model);
                // The customer number is also kept under its own key, so later requests can read
                // it without going through the model.
                XApplication.getInstance().put(ConstantUtils.NetRequestResponse.CUSTOMER_NO, model.getCustomerNo());
                listener.onLogin();
            }

            @Override
            public void onFail(String message) {
                listener.onError(message);
            }
        });
    }
}
