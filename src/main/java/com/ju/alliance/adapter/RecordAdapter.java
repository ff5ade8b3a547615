/*
 * Shows RecordModle rows through BaseAdapter. It is built without a listener, so rows get no click
 * handlers from it.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.model.RecordModle;

import java.util.List;

public class RecordAdapter extends BaseAdapter<RecordModle> {
    public RecordAdapter(List<RecordModle> datas, BaseDelegate delegate) {
        super(datas, delegate);
    }
}
