/*
 * Binds the views of a CustomerServiceActivity to its fields and sends clicks on four of them to
 * the activity's onClick(View), then undoes all of it in unbind(). The constructor finds each view
 * in the given root and casts it into the matching activity field. It also keeps its own reference
 * to each clickable view, so unbind() can detach that view's listener later. unbind() clears the
 * target first, so a second call throws IllegalStateException.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * Held apart from the activity field so the listener can still be removed after unbind() has
   * nulled the activity's fields.
   */
  private View imageBackView;

  private View imgServiceWechatView;

  private View tvServiceWechatView;

  private View tvServicePhoneView;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // With the window's decor view as the root, each id is searched in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an error that names this field and method if the id is absent,
    // instead of returning null.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    imageBackView = view;
    // Butter Knife's debouncing listener ignores a second click posted before the first is
    // handled. It then forwards to the activity's single onClick(View), which must tell the four
    // sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_service_wechat, "field 'imgServiceWechat' and method 'onClick'");
    // The view under img_service_wechat is cast to TextView, so the layout must declare a TextView
    // or a subclass there, or castView throws.
    target.imgServiceWechat = Utils.castView(view, R.id.img_service_wechat, "field 'imgServiceWechat'", TextView.class);
    imgServiceWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_wechat, "field 'tvServiceWechat' and method 'onClick'");
    target.tvServiceWechat = Utils.castView(view, R.id.tv_service_wechat, "field 'tvServiceWechat'", TextView.class);
    tvServiceWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_phone, "field 'tvServicePhone' and method 'onClick'");
    target.tvServicePhone = Utils.castView(view, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    tvServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // Reading target into a local and nulling it first makes a repeated unbind() fail fast instead
    // of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imgServiceWechat = null;
    target.tvServiceWechat = null;
    target.tvServicePhone = null;

    // Removing each listener drops the anonymous listener's reference to the activity. The stored
    // views are then released.
    imageBackView.setOnClickListener(null);
    imageBackView = null;
    imgServiceWechatView.setOnClickListener(null);
    imgServiceWechatView = null;
    tvServiceWechatView.setOnClickListener(null);
    tvServiceWechatView = null;
    tvServicePhoneView.setOnClickListener(null);
    tvServicePhoneView = null;
  }
}
