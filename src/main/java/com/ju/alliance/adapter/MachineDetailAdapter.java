/*
 * Lists MchineinfoDetail entries through BaseAdapter, forwarding row taps and long presses with
 * the entry to the given listener.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.MchineinfoDetail;

import java.util.List;

public class MachineDetailAdapter extends BaseAdapter<MchineinfoDetail> {
    public MachineDetailAdapter(List<MchineinfoDetail> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate,listener);
    }
}
