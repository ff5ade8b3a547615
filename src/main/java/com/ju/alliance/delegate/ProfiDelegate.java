/*
 * Builds item_profi rows for ProfiModle items, all of view type 0, and passes the index string and
 * map from the constructor into each ProfiHolder.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.ProfiHolder;
import com.ju.alliance.model.ProfiModle;

import java.util.Map;

public class ProfiDelegate extends BaseDelegate<ProfiModle> {

    private String index;
    private Map<String,Object> map;
    public ProfiDelegate(String index, Map<String, Object> map) {
        this.index=index;
        // The map reference itself is kept, so every holder receives the same map object the
        // caller supplied, along with the same index.
        this.map=map;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProfiHolder(parent, getItemView(parent, viewType),index,map);
    }

    @Override
    public int getItemViewType(ProfiModle item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_profi;
    }
}
