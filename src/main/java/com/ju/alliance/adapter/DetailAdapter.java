/*
 * Shows DetailModle rows through BaseAdapter. No listener is passed, so BaseAdapter attaches no
 * click handlers.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.model.DetailModle;

import java.util.List;

public class DetailAdapter extends BaseAdapter<DetailModle> {

    public DetailAdapter(List<DetailModle> data, BaseDelegate delegate) {
        super(data, delegate);
   }
}
