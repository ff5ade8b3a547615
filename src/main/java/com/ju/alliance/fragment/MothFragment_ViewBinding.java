/*
 * Binds MothFragment's view fields and its one click handler to the inflated layout. The
 * constructor looks up each id in the source view and assigns the result to the matching fragment
 * field, then wires more_tv so that a click calls onViewClicked through a debouncing listener.
 * unbind reverses this: it nulls every field and removes the click listener, and it may run only
 * once per binding.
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

public class MothFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as cleared.
   */
  private MothFragment target;

  /**
   * Kept only so that unbind can remove the click listener from more_tv.
   */
  private View moreTvView;

  @UiThread
  public MothFragment_ViewBinding(final MothFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id, or a view of another type, fails here with the field
    // name in the message.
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
    // more_tv is fetched as a plain View, since only its click is bound.
    view = Utils.findRequiredView(source, R.id.more_tv, "method 'onViewClicked'");
    moreTvView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the main
    // thread, so rapid taps do not each open a picker.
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
    MothFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of the destroyed layout.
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

    // Detaches the listener so the view no longer holds the fragment through target.
    moreTvView.setOnClickListener(null);
    moreTvView = null;
  }
}
