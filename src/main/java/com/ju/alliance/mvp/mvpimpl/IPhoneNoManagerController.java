package com.ju.alliance.mvp.mvpimpl;

public interface IPhoneNoManagerController {

    /**
     * Takes the new number, the old number, the old password and the old verification code. All
     * four are Strings, so their order matters.
     */
    void updatePhoneNo(String NewPhone,String Oldphone,String oldPassword,String oldVerifyCode);
    interface UpdatePhoneNOCallback {
        void onUpdatePhoneNoSuccess();
        void onUpdatePhoneNoFail(String message);
    }
}
