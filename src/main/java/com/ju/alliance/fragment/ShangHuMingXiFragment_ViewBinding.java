/*
 * Binds ShangHuMingXiFragment's four view fields by id from the inflated layout. The constructor
 * fails if a view is missing or of the wrong type. unbind nulls each field and throws if the
 * bindings were already cleared.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShangHuMingXiFragment_ViewBinding implements Unbinder {
  private ShangHuMingXiFragment target;

  @UiThread
  public ShangHuMingXiFragment_ViewBinding(ShangHuMingXiFragment target, View source) {
    this.target = target;

    // Each lookup names its field in the error message, so a layout missing searchEdit reports
    // mSearchView.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'mSearchView'", SearchView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.activityShangHuMingXi = Utils.findRequiredViewAsType(source, R.id.activity_shang_hu_ming_xi, "field 'activityShangHuMingXi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangHuMingXiFragment target = this.target;
    // A second unbind reaches this check because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.activityShangHuMingXi = null;
  }
}
