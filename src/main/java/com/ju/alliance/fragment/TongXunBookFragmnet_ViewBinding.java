/*
 * Connects TongXunBookFragmnet to its layout through ButterKnife's Unbinder contract. The
 * constructor looks up each bound view in source and stores it in the fragment's fields, failing
 * at once if an id is missing or has the wrong type. It also hooks both call icons to
 * onViewClicked. unbind must come after construction and only once: it clears the fields and
 * removes the two click listeners.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class TongXunBookFragmnet_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; setting it to null also marks the binding as cleared.
   */
  private TongXunBookFragmnet target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View view2131230895;

  private View view2131230896;

  @UiThread
  public TongXunBookFragmnet_ViewBinding(final TongXunBookFragmnet target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.activityTongXunBook = Utils.findRequiredViewAsType(source, R.id.activity_tong_xun_book, "field 'activityTongXunBook'", RelativeLayout.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.person_Recycle, "field 'personRecycle'", XRecyclerView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.main_personImg = Utils.findRequiredViewAsType(source, R.id.person_img, "field 'main_personImg'", ImageView.class);
    target.main_personTv = Utils.findRequiredViewAsType(source, R.id.person_tv, "field 'main_personTv'", TextView.class);
    target.main_tuijianTv = Utils.findRequiredViewAsType(source, R.id.tuijian_tv, "field 'main_tuijianTv'", TextView.class);
    // Looked up and cast in two steps because the same view reference is also kept and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.call_img, "field 'main_callImg' and method 'onViewClicked'");
    target.main_callImg = Utils.castView(view, R.id.call_img, "field 'main_callImg'", ImageView.class);
    view2131230895 = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.main_tuijianrenRelat = Utils.findRequiredViewAsType(source, R.id.tuijianren_relat, "field 'main_tuijianrenRelat'", RelativeLayout.class);
    target.main_personImg2 = Utils.findRequiredViewAsType(source, R.id.person_img2, "field 'main_personImg2'", ImageView.class);
    target.main_personTv2 = Utils.findRequiredViewAsType(source, R.id.person_tv2, "field 'main_personTv2'", TextView.class);
    target.main_tuijianTv2 = Utils.findRequiredViewAsType(source, R.id.tuijian_tv2, "field 'main_tuijianTv2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_img2, "field 'main_callImg2' and method 'onViewClicked'");
    target.main_callImg2 = Utils.castView(view, R.id.call_img2, "field 'main_callImg2'", ImageView.class);
    view2131230896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.main_mengzhuRelat = Utils.findRequiredViewAsType(source, R.id.mengzhu_Relat, "field 'main_mengzhuRelat'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TongXunBookFragmnet target = this.target;
    // A second call to unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the fragment's references to views of a layout that is being torn
    // down.
    target.activityTongXunBook = null;
    target.personRecycle = null;
    target.textEmpty = null;
    target.main_personImg = null;
    target.main_personTv = null;
    target.main_tuijianTv = null;
    target.main_callImg = null;
    target.main_tuijianrenRelat = null;
    target.main_personImg2 = null;
    target.main_personTv2 = null;
    target.main_tuijianTv2 = null;
    target.main_callImg2 = null;
    target.main_mengzhuRelat = null;

    // The listeners capture target, so they are removed so the views no longer point back at the
    // fragment.
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
    view2131230896.setOnClickListener(null);
    view2131230896 = null;
  }
}
