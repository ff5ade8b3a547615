/*
 * Creates pk_item rows for PkModle items, all of view type 0, and wraps each row in a PkHolder
 * built with the width from the constructor.
 */
package com.ju.alliance.delegate;

import android.view.ViewGroup;

import com.ju.alliance.R;
import com.ju.alliance.holder.BaseViewHolder;
import com.ju.alliance.holder.PkHolder;
import com.ju.alliance.model.PkModle;

public class PkDelegate extends BaseDelegate<PkModle> {

    public PkDelegate(int width, int height) {

        this.width=width;
        this.height=height;
    }

    private int width,height;
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The stored height is not passed on; the holder always receives 0 as its last argument.
        return new PkHolder(parent, getItemView(parent, viewType),width,0);
    }

    @Override
    public int getItemViewType(PkModle item) {
        return 0;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.pk_item;
    }
}
