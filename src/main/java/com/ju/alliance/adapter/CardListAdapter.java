/*
 * Binds BankCardModel items through BaseAdapter. The delegate supplies holders and view types, and
 * row taps and long presses go to the given listener.
 */
package com.ju.alliance.adapter;

import com.ju.alliance.delegate.BaseDelegate;
import com.ju.alliance.listener.OnItemClickTureListener;
import com.ju.alliance.model.BankCardModel;

import java.util.List;

public class CardListAdapter extends BaseAdapter<BankCardModel> {
    public CardListAdapter(List<BankCardModel> datas, BaseDelegate delegate, OnItemClickTureListener listener) {
        super(datas, delegate, listener);
    }
}
