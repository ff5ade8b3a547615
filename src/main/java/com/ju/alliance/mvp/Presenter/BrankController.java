/*
 * Presenter for the bank-card screens. Each public method builds a parameter map, posts it with
 * HttpUtil.post to one server endpoint, and routes the reply to the callback for that operation.
 * Query, default-card update, delete and add each have their own callback interface, and each
 * constructor stores just the one it receives. Only the query reply carries data, a JSON array
 * that Gson turns into BankCardModel objects; the other successes pass nothing on.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.BankCardModel;
import com.ju.alliance.mvp.mvpimpl.IBrankController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrankController implements IBrankController {

    /**
     * Update and delete both send the card id under this plain key rather than a ConstantUtils
     * name.
     */
    private static final String ID = "id";

    /**
     * Only the callback handed to the constructor is set and the other three stay null, so an
     * instance serves just the request matching its callback: one built with an
     * onQueryBrankCallBack is for queryBrank, one built with an onAddBrankCallBack for addBrank.
     */
    private onQueryBrankCallBack queryCallBack;
    private onUpdateBrankCallBack updateCallBack;
    private onDelectBrankCallBack delectCallBack;
    private onAddBrankCallBack addCallBack;

    public BrankController(Activity activity, onQueryBrankCallBack callBack) {
        this.queryCallBack = callBack;
    }

    public BrankController(Activity activity, onUpdateBrankCallBack callBack) {
        this.updateCallBack = callBack;
    }

    public BrankController(Activity activity, onDelectBrankCallBack callBack) {
        this.delectCallBack = callBack;
    }

    public BrankController(Activity activity, onAddBrankCallBack callBack) {
        this.addCallBack = callBack;
    }

    @Override
    public void queryBrank(String customerNo) {
        // The customer number is the only parameter, and it selects whose cards are listed.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.CUSTOMER_NO, customerNo);
        HttpUtil.post(ServerUrls.queryCard, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The anonymous TypeToken subclass keeps the generic element type at runtime, so
                // Gson builds BankCardModel objects rather than maps. Gson returns null for a null
                // or empty data string, so the callback may get null instead of an empty list.
                List<BankCardModel> list = new Gson().fromJson(data, new TypeToken<List<BankCardModel>>() {
                }.getType());
                queryCallBack.doQueryBrankSuccess(list);
            }

            @Override
            public void onFail(String message) {
                // The failure message is dropped here and in the update path; delete and add pass
                // it on to their callbacks.
                queryCallBack.doQueryBrankFail();
            }
        });
    }

    /** Makes the card with this id the default one. */
    @Override
    public void updateBrank(String cardId) {
        Map<String, Object> params = new HashMap<>();
        params.put(ID, cardId);
        HttpUtil.post(ServerUrls.updateCard, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                updateCallBack.doUpdateBrankSuccess();
            }

            @Override
            public void onFail(String message) {
                updateCallBack.doUpdateBrankFail();
            }
        });
    }

    /** Deletes the card with this id. */
    @Override
    public void delectBrank(String cardId) {
        Map<String, Object> params = new HashMap<>();
        params.put(ID, cardId);
        HttpUtil.post(ServerUrls.deleteCard, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                delectCallBack.doDelectBrankSuccess();
            }

            @Override
            public void onFail(String message) {
                delectCallBack.doDelectBrankFail(message);
            }
        });
    }

    @Override
    public void addBrank(String brankname, String name, String brankno, String bankCode, String phone, String idNo) {
        // The six card and holder fields go under the ConstantUtils key names the add endpoint
        // reads, one entry per argument; null arguments are kept as null values in the HashMap.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.OPEN_BANKNAME, brankname);
        params.put(ConstantUtils.NetRequestResponse.BankAccountName, name);
        params.put(ConstantUtils.NetRequestResponse.BANKACCOUNTNO, brankno);
        params.put(ConstantUtils.NetRequestResponse.BANKCODE, bankCode);
        params.put(ConstantUtils.NetRequestResponse.reservePhoneNo, phone);
        params.put(ConstantUtils.NetRequestResponse.IDENDITY_NO, idNo);
        HttpUtil.post(ServerUrls.addCard, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // A successful add returns no card data, so a screen that wants the new list has
                // to run queryBrank again.
                addCallBack.doAddBrankSuccess();
            }

            @Override
            public void onFail(String message) {
                addCallBack.doAddBrankFail(message);
            }
        });
    }
}
