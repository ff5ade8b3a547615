/*
 * Connects MachineActivity's thirteen annotated fields to views found under a root view, by
 * default the window's decor view. It adds no click listeners, so binding only assigns fields.
 * Unbind sets every field back to null and may run only once, throwing on a second call.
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

public class MachineActivity_ViewBinding implements Unbinder {
  private MachineActivity target;

  @UiThread
  public MachineActivity_ViewBinding(MachineActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineActivity_ViewBinding(MachineActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its id is absent from the layout or
    // the view has another type.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    // The detail text views filled by initViews from the parsed MachineModel.
    target.snTv = Utils.findRequiredViewAsType(source, R.id.sn_tv, "field 'snTv'", TextView.class);
    target.idName = Utils.findRequiredViewAsType(source, R.id.id_name, "field 'idName'", TextView.class);
    target.rateTv = Utils.findRequiredViewAsType(source, R.id.rate_tv, "field 'rateTv'", TextView.class);
    target.feeTv = Utils.findRequiredViewAsType(source, R.id.fee_tv, "field 'feeTv'", TextView.class);
    target.paySumTv = Utils.findRequiredViewAsType(source, R.id.pay_sum_tv, "field 'paySumTv'", TextView.class);
    target.sellerTimeTv = Utils.findRequiredViewAsType(source, R.id.seller_time_tv, "field 'sellerTimeTv'", TextView.class);
    target.qposActivateTime = Utils.findRequiredViewAsType(source, R.id.qpos_activate_time, "field 'qposActivateTime'", TextView.class);
    target.activityOrderDetails = Utils.findRequiredViewAsType(source, R.id.activity_order_details, "field 'activityOrderDetails'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineActivity target = this.target;
    // Clearing target first makes any later unbind call hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.snTv = null;
    target.idName = null;
    target.rateTv = null;
    target.feeTv = null;
    target.paySumTv = null;
    target.sellerTimeTv = null;
    target.qposActivateTime = null;
    target.activityOrderDetails = null;
  }
}
