package com.ju.alliance.mvp.mvpimpl;

public interface ICertiFicationController {

    void getbrankType(String code);
    interface dobrankTypeCallBack {

        void onbrankTypeSuccess(String bankType);
        void onbrankTypeFail(String info);
    }

    /**
     * All nine parameters are Strings, including the four image paths (ID front, bank card, ID back,
     * hand-held). Callers must keep this exact order.
     */
    void authenication(String realName,String idNum,String phoneNum,String bankCode,String bankNum,String id_front,String bank_pic,String id_back,String id_shou);
    interface doAuthenictionCallBack {

        void onAuthenSuccess();
        void onAuthenFail(String message);
    }
}
