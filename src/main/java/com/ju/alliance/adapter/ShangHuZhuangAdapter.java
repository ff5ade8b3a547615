/*
 * Lists MachineModel items using BaseAdapter. The delegate makes the holders, and the listener
 * receives taps and long presses.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.MachineModel;

import java.util.List;

public class ShangHuZhuangAdapter extends BaseAdapter<MachineModel> {
    public ShangHuZhuangAdapter(List<MachineModel> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
