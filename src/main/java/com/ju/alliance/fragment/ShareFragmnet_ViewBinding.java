/*
 * ButterKnife binding for ShareFragmnet. The constructor finds seven required views and stores
 * them in the fragment's fields. It also wires btn_add's clicks to onViewClicked through a
 * debouncing listener. unbind clears the fields, removes that listener and forgets the target, and
 * it can run only once.
 */
package com.ju.alliance.fragment;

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

public class ShareFragmnet_ViewBinding implements Unbinder {
  private ShareFragmnet target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View btnAddView;

  @UiThread
  public ShareFragmnet_ViewBinding(final ShareFragmnet target, View source) {
    this.target = target;

    target.tvFixedQrcode = Utils.findRequiredViewAsType(source, R.id.tv_fixed_qrcode, "field 'tvFixedQrcode'", ImageView.class);
    target.tuijianTv = Utils.findRequiredViewAsType(source, R.id.tuijian_tv, "field 'tuijianTv'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.shoujiTv = Utils.findRequiredViewAsType(source, R.id.shouji_tv, "field 'shoujiTv'", TextView.class);
    target.activityShare = Utils.findRequiredViewAsType(source, R.id.activity_share, "field 'activityShare'", RelativeLayout.class);
    target.llShareQrcode = Utils.findRequiredViewAsType(source, R.id.ll_share_qrcode, "field 'llShareQrcode'", LinearLayout.class);
    // Looked up as a plain View first, because the same view is both cast into the field and given
    // the click listener.
    View view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", RelativeLayout.class);
    btnAddView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap does
    // not start two permission requests.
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
    ShareFragmnet target = this.target;
    // Calling unbind a second time throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFixedQrcode = null;
    target.tuijianTv = null;
    target.tvName = null;
    target.shoujiTv = null;
    target.activityShare = null;
    target.llShareQrcode = null;
    target.btn_add = null;

    // Removing the listener frees the view's reference to the anonymous class, which holds the
    // fragment.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
