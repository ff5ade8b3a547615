/*
 * Binds AccordingActivity's views by id and routes clicks on the confirm button and ll_hand to its
 * onViewClicked. The one-argument constructor binds against the window's decor view.
 * findRequiredView and findRequiredViewAsType throw when a view is missing or has a different
 * type, so a layout without any one of these ids fails at bind time. unbind clears both the fields
 * and the listeners, and can run only once per binding.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class AccordingActivity_ViewBinding implements Unbinder {
  private AccordingActivity target;

  /**
   * Clickable views are kept here only so that unbind can remove their listeners.
   */
  private View btnConfirmClickView;

  private View llHandClickView;

  @UiThread
  public AccordingActivity_ViewBinding(AccordingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccordingActivity_ViewBinding(final AccordingActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.zhaopian = Utils.findRequiredViewAsType(source, R.id.zhaopian, "field 'zhaopian'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the current one has been
    // handled, so a double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hand, "field 'llHand' and method 'onViewClicked'");
    target.llHand = Utils.castView(view, R.id.ll_hand, "field 'llHand'", LinearLayout.class);
    llHandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imageShouchi = Utils.findRequiredViewAsType(source, R.id.image_shouchi, "field 'imageShouchi'", ImageView.class);
    target.imageBreak = Utils.findRequiredViewAsType(source, R.id.image_break, "field 'imageBreak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccordingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.zhaopian = null;
    target.textTitle = null;
    target.textRight = null;
    target.titleLinear = null;
    target.btnConfirm = null;
    target.llHand = null;
    target.imageShouchi = null;
    target.imageBreak = null;

    // Removing the listeners drops their references to the activity along with the nulled fields.
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    llHandClickView.setOnClickListener(null);
    llHandClickView = null;
  }
}
