/*
 * Connects ShangHuMingXiActivity's five annotated view fields to its layout by looking each one up
 * by id and casting it to the field's type. No listeners are attached. unbind clears those fields
 * and refuses a second call.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShangHuMingXiActivity_ViewBinding implements Unbinder {
  private ShangHuMingXiActivity target;

  @UiThread
  public ShangHuMingXiActivity_ViewBinding(ShangHuMingXiActivity target) {
    // Searches from the window's decor view, so all ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShangHuMingXiActivity_ViewBinding(ShangHuMingXiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the given description if the id is missing or the view
    // has a different type.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'mSearchView'", SearchView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.activityShangHuMingXi = Utils.findRequiredViewAsType(source, R.id.activity_shang_hu_ming_xi, "field 'activityShangHuMingXi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangHuMingXiActivity target = this.target;
    // The first unbind sets target to null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.mSearchView = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.activityShangHuMingXi = null;
  }
}
