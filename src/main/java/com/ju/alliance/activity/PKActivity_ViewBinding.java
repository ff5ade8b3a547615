/*
 * Finds the eight views of the ranking screen in a root view and stores them in PKActivity's
 * fields, with no click listeners. unbind clears the target and nulls each field, and it may run
 * only once.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PKActivity_ViewBinding implements Unbinder {
  private PKActivity target;

  @UiThread
  public PKActivity_ViewBinding(PKActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PKActivity_ViewBinding(PKActivity target, View source) {
    // Kept until unbind; a null value marks the bindings as cleared.
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    // Must be a ViewPager, since PKActivity sets its adapter and hands it to the indicator.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.activityOrder = Utils.findRequiredViewAsType(source, R.id.activity_order, "field 'activityOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PKActivity target = this.target;
    // Calling unbind twice throws rather than repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.activityOrder = null;
  }
}
