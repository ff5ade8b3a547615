package com.ju.alliance.mvp.mvpimpl;

public interface IPhoneNoManagerController {

    /**
     * Takes the customer number, the old number, the verification code sent to the old number and
     * the new number. All four are Strings, so their order matters.
     */
    void updatePhoneNo(String customerNo,String Oldphone,String verifyCode,String NewPhone);
    interface UpdatePhoneNOCallback {
        void onUpdatePhoneNoSuccess();
        void onUpdatePhoneNoFail(String message);
    }
}
