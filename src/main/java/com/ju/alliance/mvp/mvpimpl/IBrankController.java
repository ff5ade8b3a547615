/*
 * Declares bank-card management: list cards by customer number, update or delete a card by id, and
 * add a card. Each request has its own callback pair, and only the delete and add failures carry a
 * message.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.BankCardModel;

import java.util.List;

public interface IBrankController {
    void queryBrank(String customerNo);
    interface onQueryBrankCallBack {
        void doQueryBrankSuccess(List<BankCardModel> bankCardModels);
        void doQueryBrankFail();
    }

    void updateBrank(String cardId);

    interface onUpdateBrankCallBack {
        void doUpdateBrankSuccess();
        void doUpdateBrankFail();
    }

    void delectBrank(String cardId);

    interface onDelectBrankCallBack {
        void doDelectBrankSuccess();
        void doDelectBrankFail(String info);
    }

    void addBrank(String brankname,String name,String brankno,String bankCode,String phone,String idNo);

    interface onAddBrankCallBack {
        void doAddBrankSuccess();
        void doAddBrankFail(String info);
    }
}
