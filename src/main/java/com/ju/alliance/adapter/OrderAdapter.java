/*
 * Presents OrderModel items with BaseAdapter, using delegate-created holders and forwarding clicks
 * to the supplied listener.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.OrderModel;

import java.util.List;

public class OrderAdapter extends BaseAdapter<OrderModel> {
    public OrderAdapter(List<OrderModel> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
