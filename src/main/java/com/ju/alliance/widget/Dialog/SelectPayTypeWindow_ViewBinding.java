/*
 * Connects SelectPayTypeWindow's cancel text, panel and list fields to views found by id under the
 * given root. It fails with an exception if any view is absent or of the wrong type. unbind nulls
 * those fields and is meant to run once.
 */
package com.ju.alliance.widget.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class SelectPayTypeWindow_ViewBinding implements Unbinder {
  private SelectPayTypeWindow target;

  @UiThread
  public SelectPayTypeWindow_ViewBinding(SelectPayTypeWindow target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.popLayout1 = Utils.findRequiredViewAsType(source, R.id.pop_layout1, "field 'popLayout1'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyle, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPayTypeWindow target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.popLayout1 = null;
    target.mRecyclerView = null;
  }
}
