/*
 * Binds ShangHuZhuangHolder's four views from its row layout and clears them on unbind.
 * ShangHuZhuangHolder.findViews reaches this class through ButterKnife.bind, so the fields are set
 * before onBindViewHolder uses them.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class ShangHuZhuangHolder_ViewBinding implements Unbinder {
    private ShangHuZhuangHolder target;

    @UiThread
    public ShangHuZhuangHolder_ViewBinding(ShangHuZhuangHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view has another
        // type, and names the quoted field in the message.
        target.snTv = Utils.findRequiredViewAsType(source, R.id.sn_tv, "field 'snTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        // The id and the field name differ; the id is what must exist in the layout.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.remember_loginname, "field 'checkBox'", CheckBox.class);
        target.relat_item = Utils.findRequiredViewAsType(source, R.id.relat_item, "field 'relat_item'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShangHuZhuangHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so calling unbind twice throws instead of
        // silently repeating.
        this.target = null;

        target.snTv = null;
        target.nameTv = null;
        target.checkBox = null;
        target.relat_item = null;
    }
}
