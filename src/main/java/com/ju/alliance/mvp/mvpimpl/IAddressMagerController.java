/*
 * Declares the address-book requests: add, list, update and delete. None of them returns a value,
 * and each is followed by a callback interface for its outcome. Only the list success carries
 * data, and no failure carries a message.
 */
package com.ju.alliance.mvp.mvpimpl;

import com.ju.alliance.model.AddressModel;

import java.util.List;

public interface IAddressMagerController {

    void addaddress(String linkMan,String linkTel,String address,String region);
    interface doAddaddressCallBack {
        void onAddaddressSuccess();
        void onAddaddressFail();
    }

    void queryAddress();
    interface doQueryAddressCallBack {
        void onQueryAddressSuccess(List<AddressModel> addressModels);
        void onQueryAddressFail();
    }

    /**
     * Region comes last here, after isDefault and addressId, but fourth in addaddress; all are
     * Strings, so a swapped argument still compiles.
     */
    void updateAddress(String linkMan,String linkTel,String address,String isDefault,String addressId,String region);
    interface doUpdateAddressCallBack {
        void onUpdateAddressSuccess();
        void onUpdateAddressFail();
    }

    void deleteAddress(String addressId);
    interface doDeleteAddressCallBack {
        void onDeleteAddressSuccess();
        void onDeleteAddressFail();
    }
}
