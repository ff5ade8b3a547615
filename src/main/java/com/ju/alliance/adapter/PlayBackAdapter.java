/*
 * Displays MoveModle items via BaseAdapter without a listener, so BaseAdapter sets no click
 * handlers.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.model.MoveModle;

import java.util.List;

public class PlayBackAdapter extends BaseAdapter<MoveModle> {
   public PlayBackAdapter(List<MoveModle> datas, BaseDelegate delegate) {
       super(datas, delegate);
    }
}
