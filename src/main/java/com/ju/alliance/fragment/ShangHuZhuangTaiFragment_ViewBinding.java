/*
 * ButterKnife binding for ShangHuZhuangTaiFragment. The constructor finds the three required views
 * in source and stores them in the fragment's fields; unbind clears those fields and the stored
 * target. It must be built before the fragment touches the views, and it can be unbound only once.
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

public class ShangHuZhuangTaiFragment_ViewBinding implements Unbinder {
  private ShangHuZhuangTaiFragment target;

  @UiThread
  public ShangHuZhuangTaiFragment_ViewBinding(ShangHuZhuangTaiFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up here at bind time.
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'personRecycle'", XRecyclerView.class);
    target.footTv = Utils.findRequiredViewAsType(source, R.id.foot_Tv, "field 'footTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangHuZhuangTaiFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textEmpty = null;
    target.personRecycle = null;
    target.footTv = null;
  }
}
