/*
 * Binds FunctionModel items via BaseAdapter. The delegate builds holders and picks view types, and
 * taps go to the listener.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.FunctionModel;

import java.util.List;

public class FunctionAdapter extends BaseAdapter<FunctionModel> {
    public FunctionAdapter(List<FunctionModel> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
