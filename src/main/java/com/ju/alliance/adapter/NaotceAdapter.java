/*
 * BaseAdapter for InfoModel items. The delegate supplies holders, and the listener, when not null,
 * receives clicks with the item.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.InfoModel;

import java.util.List;

public class NaotceAdapter extends BaseAdapter<InfoModel> {
    public NaotceAdapter(List<InfoModel> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }

}
