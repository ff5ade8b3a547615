/*
 * Connects TiShiDialog's title, message, submit and top-layout fields to views found by id. Submit
 * clicks go to onViewClicked through a debouncing listener that drops rapid repeat clicks. unbind
 * clears the fields and detaches the click listener, and may run only once.
 */
package com.ju.alliance.widget.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class TiShiDialog_ViewBinding implements Unbinder {
  private TiShiDialog target;

  private View submitView;

  @UiThread
  public TiShiDialog_ViewBinding(TiShiDialog target) {
    // Searches the dialog window's decor view, so it finds the views only after setContentView has
    // installed the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiShiDialog_ViewBinding(final TiShiDialog target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.messageTV = Utils.findRequiredViewAsType(source, R.id.message, "field 'messageTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    // The submit view is kept here so that unbind can remove its listener once the target's field
    // has been cleared.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linearTop = Utils.findRequiredViewAsType(source, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiShiDialog target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.messageTV = null;
    target.submitTv = null;
    target.linearTop = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
