/*
 * Produces rows for a list of InfoModel items by inflating naote_item and wrapping it in a
 * NaotceHolder. All items share view type 0 and therefore that one layout.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.NaotceHolder;
import com.ju.alliance.model.InfoModel;

public class NaotceDelegate extends BaseDelegate<InfoModel> {

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NaotceHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(InfoModel item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.naote_item;
    }
}
