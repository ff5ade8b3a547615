/*
 * Connects SumProfitActivity's seven view fields to its layout and clears them again. Each id is
 * looked up under the given root, or under the window decor view for the one-argument constructor,
 * and cast to the field's type. unbind nulls the fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;
import com.ju.alliance.widget.textview.FitTextView;

public class SumProfitActivity_ViewBinding implements Unbinder {
  private SumProfitActivity target;

  @UiThread
  public SumProfitActivity_ViewBinding(SumProfitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SumProfitActivity_ViewBinding(SumProfitActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // R.id.image_right is bound as a TextView here, matching this activity's field, while
    // ShouQuanActivity binds the same id as an ImageView in its own layout.
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_Image, "field 'rightImage'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.mothShowTv = Utils.findRequiredViewAsType(source, R.id.mothShow_tv, "field 'mothShowTv'", FitTextView.class);
    // The recycler id maps to the personRecycle field; the lookup throws if the view is missing or
    // is not an XRecyclerView.
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'personRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SumProfitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.imageRight = null;
    target.rightImage = null;
    target.titleLinear = null;
    target.mothShowTv = null;
    target.personRecycle = null;
  }
}
