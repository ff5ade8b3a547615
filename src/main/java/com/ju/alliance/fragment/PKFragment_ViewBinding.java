/*
 * Binds PKFragment's three view fields by id from the inflated layout. The constructor fails if a
 * view is missing or of the wrong type. unbind nulls the fields and throws if it is called a
 * second time.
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

public class PKFragment_ViewBinding implements Unbinder {
  private PKFragment target;

  @UiThread
  public PKFragment_ViewBinding(PKFragment target, View source) {
    this.target = target;

    target.footTv = Utils.findRequiredViewAsType(source, R.id.foot_Tv, "field 'footTv'", TextView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'personRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKFragment target = this.target;
    // The target is cleared before the fields, so any later unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footTv = null;
    target.textEmpty = null;
    target.personRecycle = null;
  }
}
