/*
 * Sends the four address requests (add, list, update and delete) through HttpUtil.post and reports
 * each outcome to a callback the screen passes in. Each constructor stores one kind of callback,
 * so an instance serves only the operation it was built for. Add and update share a helper that
 * packs the consignee, phone, address and region; update then adds the default flag and the
 * address id, and delete sends the id alone. Only the list request reads the reply body, turning
 * it into AddressModel objects; the other three just signal success or failure.
 */
package com.ju.alliance.mvp.Presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ju.alliance.model.AddressModel;
import com.ju.alliance.mvp.mvpimpl.IAddressMagerController;
import com.ju.alliance.utils.ConstantUtils;
import com.ju.alliance.utils.HttpUtil;
import com.ju.alliance.utils.ServerUrls;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressMagerController implements IAddressMagerController {

    /**
     * The key under which update and delete send the address id.
     */
    private static final String ID = "id";

    /**
     * Exactly one of these four is set, by whichever constructor built the instance; the other
     * three stay null.
     */
    private doAddaddressCallBack addCallBack;
    private doQueryAddressCallBack queryCallBack;
    private doUpdateAddressCallBack updateCallBack;
    private doDeleteAddressCallBack deleteCallBack;

    /**
     * Build this way before calling addaddress, since only addCallBack is set.
     */
    public AddressMagerController(Activity activity, doAddaddressCallBack callBack) {
        this.addCallBack = callBack;
    }

    public AddressMagerController(Activity activity, doQueryAddressCallBack callBack) {
        this.queryCallBack = callBack;
    }

    public AddressMagerController(Activity activity, doUpdateAddressCallBack callBack) {
        this.updateCallBack = callBack;
    }

    public AddressMagerController(Activity activity, doDeleteAddressCallBack callBack) {
        this.deleteCallBack = callBack;
    }

    @Override
    public void addaddress(String linkMan, String linkTel, String address, String region) {
        // The reply body is not read here; success is only signalled.
        HttpUtil.post(ServerUrls.addAddress, address(linkMan, linkTel, address, region), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                addCallBack.onAddaddressSuccess();
            }

            @Override
            public void onFail(String message) {
                addCallBack.onAddaddressFail();
            }
        });
    }

    @Override
    public void queryAddress() {
        HttpUtil.post(ServerUrls.queryAddress, new HashMap<>(), new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                // The TypeToken keeps the list's element type, which a plain List.class would
                // lose, so Gson builds AddressModel objects rather than maps; a null body gives a
                // null list.
                List<AddressModel> list = new Gson().fromJson(data, new TypeToken<List<AddressModel>>() {
                }.getType());
                queryCallBack.onQueryAddressSuccess(list);
            }

            @Override
            public void onFail(String message) {
                queryCallBack.onQueryAddressFail();
            }
        });
    }

    /** Fields left null stay as they are; isDefault "1" makes this the default address. */
    @Override
    public void updateAddress(String linkMan, String linkTel, String address, String isDefault, String addressId, String region) {
        // Starts from the same four fields that add sends, then adds the default flag and the id.
        Map<String, Object> params = address(linkMan, linkTel, address, region);
        // The default flag goes under the OrderStatus key; for example, isDefault "1" with
        // addressId "12" marks address 12 as the default.
        params.put(ConstantUtils.NetRequestResponse.OrderStatus, isDefault);
        params.put(ID, addressId);
        HttpUtil.post(ServerUrls.updateAddress, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                updateCallBack.onUpdateAddressSuccess();
            }

            @Override
            public void onFail(String message) {
                updateCallBack.onUpdateAddressFail();
            }
        });
    }

    @Override
    public void deleteAddress(String addressId) {
        // Only the id is sent.
        Map<String, Object> params = new HashMap<>();
        params.put(ID, addressId);
        HttpUtil.post(ServerUrls.deleteAddress, params, new HttpUtil.Callback() {
            @Override
            public void onSuccess(String data, String message) {
                deleteCallBack.onDeleteAddressSuccess();
            }

            @Override
            public void onFail(String message) {
                deleteCallBack.onDeleteAddressFail();
            }
        });
    }

    /** The consignee, the phone, the full address and the region it lies in. */
    private static Map<String, Object> address(String linkMan, String linkTel, String address, String region) {
        // A fresh map on each call, so callers can add keys without affecting other requests; null
        // arguments are stored as null values.
        Map<String, Object> params = new HashMap<>();
        params.put(ConstantUtils.NetRequestResponse.CustomerName, linkMan);
        params.put(ConstantUtils.NetRequestResponse.PhoneNo, linkTel);
        params.put(ConstantUtils.NetRequestResponse.CustomerAddress, address);
        params.put("region", region);
        return params;
    }
}
