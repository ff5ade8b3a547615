/*
 * Binds AdvertDialog's banner, close layout and top layout from the dialog's window, and sends
 * clicks on the top layout to onViewClicked through a debouncing listener. The clicked view is
 * kept so that unbind can detach its listener as well as null the fields. Calling unbind a second
 * time throws.
 */
package com.ju.alliance.widget.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.youth.banner.Banner;

public class AdvertDialog_ViewBinding implements Unbinder {
  private AdvertDialog target;

  /**
   * Keeps the top layout so unbind can remove the click listener installed on it.
   */
  private View view2131231093;

  @UiThread
  public AdvertDialog_ViewBinding(AdvertDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertDialog_ViewBinding(final AdvertDialog target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.closeLinear = Utils.findRequiredViewAsType(source, R.id.close_linear, "field 'closeLinear'", LinearLayout.class);
    // One view serves as both the field and the click target, so the error text names both.
    view = Utils.findRequiredView(source, R.id.linear_top, "field 'linearTop' and method 'onViewClicked'");
    target.linearTop = Utils.castView(view, R.id.linear_top, "field 'linearTop'", LinearLayout.class);
    view2131231093 = view;
    // The debouncing listener drops rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.closeLinear = null;
    target.linearTop = null;

    // Removing the listener drops the listener's hold on the dialog.
    view2131231093.setOnClickListener(null);
    view2131231093 = null;
  }
}
