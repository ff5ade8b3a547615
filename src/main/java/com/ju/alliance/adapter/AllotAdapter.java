/*
 * Binds a list of DiaoBoModle allotment rows; the list, the row delegate and the item click
 * listener are all handled by BaseAdapter.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.DiaoBoModle;

import java.util.List;

/**
 * Adapter for DiaoBoModle rows. All behaviour comes from BaseAdapter.
 */
public class AllotAdapter extends BaseAdapter<DiaoBoModle> {
    public AllotAdapter(List<DiaoBoModle> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
