/*
 * Builds machine detail rows, each an item_machineinfodetail view inside a
 * machineDetailViewHolder. getItemViewType returns 0 for every MchineinfoDetail, so the delegate
 * exposes a single view type and layout.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.machineDetailViewHolder;
import com.ju.alliance.model.MchineinfoDetail;

public class MachinedeDelegate extends BaseDelegate<MchineinfoDetail> {
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new machineDetailViewHolder(parent, getItemView(parent, viewType));
    }

    @Override
    public int getItemViewType(MchineinfoDetail item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_machineinfodetail;
    }
}
