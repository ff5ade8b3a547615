/*
 * Binds the contacts screen's views to the matching fields of TongXunBookActivity, including the
 * search view, the XRecyclerView, its empty-state text and the ally count. Clicks on call_img go
 * to the activity's no-argument onViewClicked. unbind clears every field and then detaches that
 * one listener.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.widget.textview.FitTextView;

public class TongXunBookActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here makes any later unbind throw.
   */
  private TongXunBookActivity target;

  /**
   * Kept separately so the call_img listener can still be removed after target.callImg has been
   * nulled.
   */
  private View callImgView;

  @UiThread
  public TongXunBookActivity_ViewBinding(TongXunBookActivity target) {
    // Uses the decor view as the root, so lookups see the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TongXunBookActivity_ViewBinding(final TongXunBookActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field in the message, if the
    // id is absent or the view has the wrong type.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'mSearchView'", SearchView.class);
    target.activityTongXunBook = Utils.findRequiredViewAsType(source, R.id.activity_tong_xun_book, "field 'activityTongXunBook'", RelativeLayout.class);
    target.personImg = Utils.findRequiredViewAsType(source, R.id.person_img, "field 'personImg'", ImageView.class);
    target.personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'personTv'", TextView.class);
    target.tuijianTv = Utils.findRequiredViewAsType(source, R.id.tuijian_tv, "field 'tuijianTv'", TextView.class);
    // The view is found untyped first because it serves both as the callImg field and as the owner
    // of the click listener stored for unbind.
    view = Utils.findRequiredView(source, R.id.call_img, "field 'callImg' and method 'onViewClicked'");
    target.callImg = Utils.castView(view, R.id.call_img, "field 'callImg'", ImageView.class);
    callImgView = view;
    // The handler takes no arguments, so the clicked view is not passed on.
    // DebouncingOnClickListener drops rapid repeat taps, so only one call dialog opens per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.renshuTv = Utils.findRequiredViewAsType(source, R.id.renshu_tv, "field 'renshuTv'", FitTextView.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.person_Recycle, "field 'personRecycle'", XRecyclerView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongXunBookActivity target = this.target;
    // Refuses a second unbind instead of acting on an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.titleLinear = null;
    target.mSearchView = null;
    target.activityTongXunBook = null;
    target.personImg = null;
    target.personTv = null;
    target.tuijianTv = null;
    target.callImg = null;
    target.topLinear = null;
    target.renshuTv = null;
    target.personRecycle = null;
    target.textEmpty = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    callImgView.setOnClickListener(null);
    callImgView = null;
  }
}
