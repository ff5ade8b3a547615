/*
 * Connects a TodayFragment to its inflated layout. The constructor looks up eighteen views by id
 * in source and stores each one in a matching fragment field; each lookup throws if its id is
 * missing or the view has the wrong type. more_tv gets only a debounced click listener that calls
 * onViewClicked, with no field of its own. unbind nulls all eighteen fields, removes that listener
 * and can run only once; a second call throws IllegalStateException. The fragment's field names do
 * not always follow the ids, so brank_Recycle fills personRecycle and foot_Tv fills footTv.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class TodayFragment_ViewBinding implements Unbinder {
  private TodayFragment target;

  /**
   * Holds the more_tv view only so unbind can remove its click listener. Nothing else refers to
   * it.
   */
  private View view2131231136;

  @UiThread
  public TodayFragment_ViewBinding(final TodayFragment target, View source) {
    this.target = target;

    View view;
    // The lookups follow the fragment's field order. If one lookup throws, every field after it
    // stays unassigned.
    target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.show1 = Utils.findRequiredViewAsType(source, R.id.show1, "field 'show1'", TextView.class);
    target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.show2 = Utils.findRequiredViewAsType(source, R.id.show2, "field 'show2'", TextView.class);
    target.img3 = Utils.findRequiredViewAsType(source, R.id.img3, "field 'img3'", ImageView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.show3 = Utils.findRequiredViewAsType(source, R.id.show3, "field 'show3'", TextView.class);
    target.img4 = Utils.findRequiredViewAsType(source, R.id.img4, "field 'img4'", ImageView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.show4 = Utils.findRequiredViewAsType(source, R.id.show4, "field 'show4'", TextView.class);
    target.topLinear = Utils.findRequiredViewAsType(source, R.id.top_linear, "field 'topLinear'", LinearLayout.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.Relative1 = Utils.findRequiredViewAsType(source, R.id.Relative1, "field 'Relative1'", RelativeLayout.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'personRecycle'", XRecyclerView.class);
    target.footTv = Utils.findRequiredViewAsType(source, R.id.foot_Tv, "field 'footTv'", TextView.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    // The error description names only the method, because this view has no field to fill.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    view2131231136 = view;
    // Repeated rapid taps are collapsed into a single call to onViewClicked, which opens only one
    // date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails the null check above instead of nulling
    // the fields twice.
    this.target = null;

    target.img1 = null;
    target.tv1 = null;
    target.show1 = null;
    target.img2 = null;
    target.tv2 = null;
    target.show2 = null;
    target.img3 = null;
    target.tv3 = null;
    target.show3 = null;
    target.img4 = null;
    target.tv4 = null;
    target.show4 = null;
    target.topLinear = null;
    target.dateTv = null;
    target.Relative1 = null;
    target.personRecycle = null;
    target.footTv = null;
    target.textEmpty = null;

    // Removing the listener drops its reference to the fragment. After this the view can no longer
    // call onViewClicked.
    view2131231136.setOnClickListener(null);
    view2131231136 = null;
  }
}
