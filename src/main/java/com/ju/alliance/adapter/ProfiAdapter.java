/*
 * Binds ProfiModle items through BaseAdapter. The delegate builds the holders, and the listener
 * gets row clicks.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.ProfiModle;

import java.util.List;

public class ProfiAdapter extends BaseAdapter<ProfiModle> {
    public ProfiAdapter(List<ProfiModle> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
