/*
 * Connects OrderFragment's footer text, empty-state text and order list fields to the views with
 * matching ids in the root view. Each lookup throws if the id is missing or has the wrong type.
 * unbind sets those fields to null, and a second call throws.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.footTv = Utils.findRequiredViewAsType(source, R.id.foot_Tv, "field 'footTv'", TextView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'personRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footTv = null;
    target.textEmpty = null;
    target.personRecycle = null;
  }
}
