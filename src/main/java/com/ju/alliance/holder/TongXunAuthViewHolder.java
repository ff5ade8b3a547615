/*
 * A row shown exactly as inflated: no views are looked up, and any model passed to
 * onBindViewHolder is ignored.
 */
package com.ju.alliance.holder;

import android.view.View;
import android.view.ViewGroup;

public class TongXunAuthViewHolder extends BaseViewHolder {


    public TongXunAuthViewHolder(ViewGroup viewGroup, View itemView) {
        super(viewGroup, itemView);

    }

    @Override
    public void findViews() {

    }

    @Override
    public void onBindViewHolder(Object model) {

    }
}
