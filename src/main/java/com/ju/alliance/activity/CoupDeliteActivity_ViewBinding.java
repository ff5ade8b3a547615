/*
 * Binds the views of the coupon detail screen into the fields of a CoupDeliteActivity and later
 * clears them. One constructor searches the activity's window decor view, and the other searches
 * any given root. Each looks up fourteen views by id and stores them in the activity's fields.
 * unbind may run only once after binding: it nulls the stored activity, then every field, so the
 * screen holds no view references afterwards.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class CoupDeliteActivity_ViewBinding implements Unbinder {
    private CoupDeliteActivity target;

    @UiThread
    public CoupDeliteActivity_ViewBinding(CoupDeliteActivity target) {
        // Searches the whole window, so it must run after the activity's content view is set, or
        // every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CoupDeliteActivity_ViewBinding(CoupDeliteActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the root or
        // the view has another type. A layout change that drops or retypes one of these ids
        // therefore breaks binding at once.
        target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
        target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
        target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
        target.snTv = Utils.findRequiredViewAsType(source, R.id.sn_tv, "field 'snTv'", TextView.class);
        target.idName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'idName'", TextView.class);
        target.sn_tv2 = Utils.findRequiredViewAsType(source, R.id.sn_tv2, "field 'sn_tv2'", TextView.class);
        target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", TextView.class);
        target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
        target.rateTv2 = Utils.findRequiredViewAsType(source, R.id.rate_tv2, "field 'rateTv2'", TextView.class);
        target.sellerTimeTv = Utils.findRequiredViewAsType(source, R.id.seller_time_tv, "field 'sellerTimeTv'", TextView.class);
        target.qposActivateTime = Utils.findRequiredViewAsType(source, R.id.qpos_activate_time, "field 'qposActivateTime'", TextView.class);
        target.activityOrderDetails = Utils.findRequiredViewAsType(source, R.id.activity_order_details, "field 'activityOrderDetails'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CoupDeliteActivity target = this.target;
        // A second call finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageBack = null;
        target.textTitle = null;
        target.textRight = null;
        target.imageRight = null;
        target.titleLinear = null;
        target.snTv = null;
        target.idName = null;
        target.sn_tv2 = null;
        target.feeTv = null;
        target.rateTv = null;
        target.rateTv2 = null;
        target.sellerTimeTv = null;
        target.qposActivateTime = null;
        target.activityOrderDetails = null;
    }
}
