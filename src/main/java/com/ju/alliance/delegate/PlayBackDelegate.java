/*
 * Makes rows for a list of MoveModle items by inflating playback_item and wrapping it in a
 * PlayBackHolder. getItemViewType returns 0 for each item, so one layout serves every row.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.PlayBackHolder;
import com.ju.alliance.model.MoveModle;

public class PlayBackDelegate extends BaseDelegate<MoveModle> {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlayBackHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(MoveModle item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.playback_item;
    }
}
