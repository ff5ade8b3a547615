/*
 * Connects OrderViewHolder to its layout. The constructor finds each of the six views by id inside
 * source and writes it into the holder's matching field, and unbind later sets those fields back
 * to null. Keeping target lets unbind reach the holder, and clearing it first makes a second
 * unbind throw.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class OrderViewHolder_ViewBinding implements Unbinder {
  private OrderViewHolder target;

  @UiThread
  public OrderViewHolder_ViewBinding(OrderViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception naming the field when the id is missing
    // or the view has another type.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.shopnameTv = Utils.findRequiredViewAsType(source, R.id.shopname_tv, "field 'shopnameTv'", TextView.class);
    target.resultTv = Utils.findRequiredViewAsType(source, R.id.result_tv, "field 'resultTv'", TextView.class);
    target.prfioTv = Utils.findRequiredViewAsType(source, R.id.prfio_tv, "field 'prfioTv'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.sendType = Utils.findRequiredViewAsType(source, R.id.sendType, "field 'sendType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.shopnameTv = null;
    target.resultTv = null;
    target.prfioTv = null;
    target.time = null;
    target.sendType = null;
  }
}
