/*
 * BaseAdapter for TongXunLuMode items, taking a delegate typed to the same model and a click
 * listener for rows.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.TongXunLuMode;

import java.util.List;

public class TongXunLuAdapter extends BaseAdapter<TongXunLuMode> {

    public TongXunLuAdapter(List<TongXunLuMode> datas, BaseDelegate<TongXunLuMode> delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
