/*
 * BaseAdapter over GoodsMode items. Holder creation is delegated, and row clicks are forwarded
 * with the item to the supplied listener.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.GoodsMode;

import java.util.List;

public class GoodsAdapter extends BaseAdapter<GoodsMode> {
    public GoodsAdapter(List<GoodsMode> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
