/*
 * BaseAdapter over XiaJiModle items, with a delegate typed to XiaJiModle. Row clicks go to the
 * listener together with the item.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.XiaJiModle;

import java.util.List;

public class SelectTongXunLuAdapter extends BaseAdapter<XiaJiModle> {

    public SelectTongXunLuAdapter(List<XiaJiModle> datas, BaseDelegate<XiaJiModle> delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
