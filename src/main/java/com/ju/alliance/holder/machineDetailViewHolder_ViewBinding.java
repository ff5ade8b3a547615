/*
 * Binds machineDetailViewHolder's four TextViews from the row view when constructed and nulls them
 * on unbind. machineDetailViewHolder.findViews reaches it through ButterKnife.bind.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class machineDetailViewHolder_ViewBinding implements Unbinder {
    private machineDetailViewHolder target;

    @UiThread
    public machineDetailViewHolder_ViewBinding(machineDetailViewHolder target, View source) {
        this.target = target;

        // A missing id or a view that is not a TextView throws, with the quoted field name in the
        // message.
        target.sellernameTv = Utils.findRequiredViewAsType(source, R.id.sellername_tv, "field 'sellernameTv'", TextView.class);
        target.payamtTv = Utils.findRequiredViewAsType(source, R.id.payamt_tv, "field 'payamtTv'", TextView.class);
        target.paytimeTv = Utils.findRequiredViewAsType(source, R.id.paytime_tv, "field 'paytimeTv'", TextView.class);
        target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        machineDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a repeated unbind throws "Bindings already cleared."
        // instead of running twice.
        this.target = null;

        target.sellernameTv = null;
        target.payamtTv = null;
        target.paytimeTv = null;
        target.typeTv = null;
    }
}
