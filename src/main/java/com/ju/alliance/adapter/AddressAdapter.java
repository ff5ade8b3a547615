/*
 * Binds a list of AddressModel rows; the list, the row delegate and the item click listener are
 * all handled by BaseAdapter.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.AddressModel;

import java.util.List;

/**
 * Adapter for AddressModel rows. All behaviour comes from BaseAdapter.
 */
public class AddressAdapter extends BaseAdapter<AddressModel> {
    public AddressAdapter(List<AddressModel> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
