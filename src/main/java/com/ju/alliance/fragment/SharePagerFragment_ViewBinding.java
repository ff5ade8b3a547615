/*
 * Connects a SharePagerFragment to its inflated layout. The constructor looks up each view by id
 * in source, stores it in the fragment's package-private fields, and attaches a debounced click on
 * image_right that calls onViewClicked. unbind undoes all of this and can run only once. A second
 * call throws IllegalStateException.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SharePagerFragment_ViewBinding implements Unbinder {
  private SharePagerFragment target;

  /**
   * Keeps the clicked view so that unbind can detach its listener after the fragment fields are
   * cleared.
   */
  private View view2131231047;

  @UiThread
  public SharePagerFragment_ViewBinding(final SharePagerFragment target, View source) {
    this.target = target;

    View view;
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // A single lookup serves both the imageRight field and the click handler. castView then checks
    // that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    view2131231047 = view;
    // The debouncing listener collapses rapid repeat taps into one call to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SharePagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call fails the null check above.
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.imageRight = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // Removing the listener drops the reference it holds to the fragment.
    view2131231047.setOnClickListener(null);
    view2131231047 = null;
  }
}
