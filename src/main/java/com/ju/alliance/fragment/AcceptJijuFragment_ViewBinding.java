/*
 * Binds AcceptJijuFragment's six view fields from the inflated source view and routes more_tv
 * clicks to onViewClicked. The constructor sets both up and unbind undoes them. unbind may run
 * once per binding.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class AcceptJijuFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null value to detect a second call.
   */
  private AcceptJijuFragment target;

  /**
   * Holds more_tv so unbind can remove the click listener set on it.
   */
  private View view2131231136;

  @UiThread
  public AcceptJijuFragment_ViewBinding(final AcceptJijuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.faragdate_tv, "field 'dateTv'", TextView.class);
    // more_tv is looked up once because it serves both as a field and as the click source.
    view = Utils.findRequiredView(source, R.id.more_tv, "field 'moreTv' and method 'onViewClicked'");
    target.moreTv = Utils.castView(view, R.id.more_tv, "field 'moreTv'", TextView.class);
    view2131231136 = view;
    // DebouncingOnClickListener ignores taps that follow too quickly, so rapid taps lead to a
    // single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'personRecycle'", XRecyclerView.class);
    target.footTv = Utils.findRequiredViewAsType(source, R.id.foot_Tv, "field 'footTv'", TextView.class);
    target.Relative1 = Utils.findRequiredViewAsType(source, R.id.Relative1, "field 'Relative1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcceptJijuFragment target = this.target;
    // A second unbind call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.moreTv = null;
    target.textEmpty = null;
    target.personRecycle = null;
    target.footTv = null;
    target.Relative1 = null;

    // Removing the listener stops the view from calling back into a fragment that is unbound.
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
  }
}
