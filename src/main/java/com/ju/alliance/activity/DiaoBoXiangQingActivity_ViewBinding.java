/*
 * Fills eight view fields of a DiaoBoXiangQingActivity, including its MagicIndicator and
 * ViewPager, from a root view, and clears them in unbind(). Only fields are bound, so unbind() has
 * no listeners to detach. It works once and throws IllegalStateException on a repeated call.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DiaoBoXiangQingActivity_ViewBinding implements Unbinder {
  private DiaoBoXiangQingActivity target;

  @UiThread
  public DiaoBoXiangQingActivity_ViewBinding(DiaoBoXiangQingActivity target) {
    // The decor view is the root, so the ids are looked up across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiaoBoXiangQingActivity_ViewBinding(DiaoBoXiangQingActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    // The layout must declare the library's MagicIndicator under magic_indicator, or the typed
    // lookup throws during binding.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.activityMineMengYou = Utils.findRequiredViewAsType(source, R.id.activity_mine_meng_you, "field 'activityMineMengYou'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiaoBoXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns a repeated unbind() into an immediate exception.
    this.target = null;

    // After these assignments, any later use of these activity fields meets null.
    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.activityMineMengYou = null;
  }
}
