/*
 * BaseAdapter for PkModle items, passing taps and long presses on rows to the listener.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.PkModle;

import java.util.List;

public class PkAdapter extends BaseAdapter<PkModle> {
    public PkAdapter(List<PkModle> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
