/*
 * Connects GoodsItemActivity's annotated fields to views and its click handler to status_tv. The
 * constructor looks up each id under a root view and stores the result in the target's fields.
 * unbind clears those fields and the stored listener view. It can run only once per binding.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.ju.alliance.utils.X5WebView;

public class GoodsItemActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private GoodsItemActivity target;

  /**
   * Kept only so unbind can detach the click listener from the status_tv view.
   */
  private View view2131231329;

  @UiThread
  public GoodsItemActivity_ViewBinding(GoodsItemActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsItemActivity_ViewBinding(final GoodsItemActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is not found or is of another type; the quoted text names the
    // field in that error.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    // Found once as a plain View so the same object can be cast for the field and also given the
    // listener.
    view = Utils.findRequiredView(source, R.id.status_tv, "field 'statusTv' and method 'onViewClicked'");
    target.statusTv = Utils.castView(view, R.id.status_tv, "field 'statusTv'", TextView.class);
    view2131231329 = view;
    // The debouncing listener keeps rapid repeated taps from each calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.activityGoodsItem = Utils.findRequiredViewAsType(source, R.id.activity_goods_item, "field 'activityGoodsItem'", RelativeLayout.class);
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.prfioTv = Utils.findRequiredViewAsType(source, R.id.prfio_tv, "field 'prfioTv'", TextView.class);
    target.showMassage = Utils.findRequiredViewAsType(source, R.id.show_massage, "field 'showMassage'", TextView.class);
    target.x5webview = Utils.findRequiredViewAsType(source, R.id.x5webview, "field 'x5webview'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsItemActivity target = this.target;
    // A second call to unbind fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.statusTv = null;
    target.activityGoodsItem = null;
    target.img1 = null;
    target.nameTv = null;
    target.prfioTv = null;
    target.showMassage = null;
    target.x5webview = null;

    // Detaching the listener drops its reference to target, so a view that outlives the binding
    // does not keep the activity.
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
  }
}
