/*
 * Takes a list of plain Object, so the delegate can choose a view type for each item from mixed
 * kinds.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;

import java.util.List;

public class LiveListAdapter extends BaseAdapter<Object> {
    public LiveListAdapter(List<Object> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
