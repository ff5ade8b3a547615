/*
 * Binds RecordAllFragment's six view fields by id. It also wires the more_tv view so a click calls
 * onViewClicked, and lets unbind undo both. The constructor fails if a required view is missing or
 * of the wrong type. unbind throws if called after the bindings are already cleared.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class RecordAllFragment_ViewBinding implements Unbinder {
  private RecordAllFragment target;

  /**
   * Held only so unbind can detach the click listener it set.
   */
  private View moreTv;

  @UiThread
  public RecordAllFragment_ViewBinding(final RecordAllFragment target, View source) {
    this.target = target;

    View view;
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.Relative1 = Utils.findRequiredViewAsType(source, R.id.Relative1, "field 'Relative1'", RelativeLayout.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'personRecycle'", XRecyclerView.class);
    target.footTv = Utils.findRequiredViewAsType(source, R.id.foot_Tv, "field 'footTv'", TextView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.date_linear = Utils.findRequiredViewAsType(source, R.id.date_linear, "field 'date_linear'", LinearLayout.class);
    // The description string names the bound method, so a missing more_tv view is reported against
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreTv = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAllFragment target = this.target;
    // Clearing target first makes a second unbind fail here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTv = null;
    target.Relative1 = null;
    target.personRecycle = null;
    target.footTv = null;
    target.textEmpty = null;
    target.date_linear = null;

    // The listener is detached before the reference is dropped, so the view no longer calls into
    // the fragment.
    moreTv.setOnClickListener(null);
    moreTv = null;
  }
}
