package com.ju.alliance.mvp.mvpimpl;

public interface ICertiFicationController {

    void getbrankType(String code);
    interface dobrankTypeCallBack {

        void onbrankTypeSuccess(String bankType);
        void onbrankTypeFail(String info);
    }

    /**
     * All nine parameters are Strings, including the three ID image arguments. Callers must keep
     * this exact order.
     */
    void authenication(String realName,String idNum,String id_front,String id_back,String id_shou,String bankNum,String bankName,String phoneNum,String type);
    interface doAuthenictionCallBack {

        void onAuthenSuccess();
        void onAuthenFail(String message);
    }
}
