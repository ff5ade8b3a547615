/*
 * Connects a HomePagerFragment to its inflated layout. The constructor looks up each view by id,
 * stores the typed ones in the fragment's fields, and gives the seven clickable views listeners
 * that call the fragment's onViewClicked. Those clickable views are also kept here so unbind can
 * remove their listeners. After unbind the fragment's view fields are null, so binding must come
 * after inflation and unbind before the view is dropped.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.ju.alliance.widget.VpSwipeRefreshLayout;
import com.youth.banner.Banner;

public class HomePagerFragment_ViewBinding implements Unbinder {
  private HomePagerFragment target;
  /**
   * These hold only the clickable views, so unbind can detach their listeners. jiju, tuijian,
   * tuijianbanka, shouyepaihang and kehujiangtang have no field in the fragment.
   */
  private View imageRightView;
  private View huodongView;
  private View jijuView;
  private View tuijianView;
  private View tuijianbankaView;
  private View shouyepaihangView;
  private View kehujiangtangView;

  @UiThread
  public HomePagerFragment_ViewBinding(final HomePagerFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup: if the layout lacks the id or the view has another type, it throws, and
    // the quoted text names the field in the error message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.payfragment_fralay, "field 'banner'", Banner.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.top_r = Utils.findRequiredViewAsType(source, R.id.top_r, "field 'top_r'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", VpSwipeRefreshLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", ListView.class);
    // The view is looked up once and used twice, as the imageRight field and as a click target.
    // The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    imageRightView = view;
    // Butterknife's DebouncingOnClickListener ignores a click that comes before the previous one
    // has been handled, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This is the only one that calls the no-argument onViewClicked. Every other view calls
        // onViewClicked(View), which must tell them apart by the view's id.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.huodong, "field 'huodong' and method 'onViewClicked'");
    target.huodong = Utils.castView(view, R.id.huodong, "field 'huodong'", ImageView.class);
    huodongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiju, "method 'onViewClicked'");
    jijuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijian, "method 'onViewClicked'");
    tuijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuijianbanka, "method 'onViewClicked'");
    tuijianbankaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shouyepaihang, "method 'onViewClicked'");
    shouyepaihangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kehujiangtang, "method 'onViewClicked'");
    kehujiangtangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePagerFragment target = this.target;
    // A second unbind throws instead of passing silently, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.textTitle = null;
    target.imageBack = null;
    target.top_r = null;
    target.swipeRefreshLayout = null;
    target.recyclerview = null;
    target.imageRight = null;
    target.huodong = null;

    // Removes the listeners, which hold the fragment, so the views no longer keep it reachable.
    imageRightView.setOnClickListener(null);
    imageRightView = null;
    huodongView.setOnClickListener(null);
    huodongView = null;
    jijuView.setOnClickListener(null);
    jijuView = null;
    tuijianView.setOnClickListener(null);
    tuijianView = null;
    tuijianbankaView.setOnClickListener(null);
    tuijianbankaView = null;
    shouyepaihangView.setOnClickListener(null);
    shouyepaihangView = null;
    kehujiangtangView.setOnClickListener(null);
    kehujiangtangView = null;
  }
}
