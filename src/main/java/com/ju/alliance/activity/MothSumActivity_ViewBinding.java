/*
 * Looks up the eight views MothSumActivity uses under a root view and assigns them to its fields;
 * unbind() sets those same fields back to null. No listeners are attached here, because the
 * activity sets its own click handler on imageRight in initData. The binding can be released only
 * once; a second unbind() throws because target is null by then.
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

public class MothSumActivity_ViewBinding implements Unbinder {
  private MothSumActivity target;

  @UiThread
  public MothSumActivity_ViewBinding(MothSumActivity target) {
    // Uses the decor view as the root, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MothSumActivity_ViewBinding(MothSumActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // image_right must be a TextView here, matching the activity's field type; any other view
    // class at that id makes this lookup throw.
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_Image, "field 'rightImage'", ImageView.class);
    target.showMoth = Utils.findRequiredViewAsType(source, R.id.show_moth, "field 'showMoth'", TextView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.mothShowTv = Utils.findRequiredViewAsType(source, R.id.mothShow_tv, "field 'mothShowTv'", FitTextView.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'personRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MothSumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call is caught by the check above.
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.imageRight = null;
    target.rightImage = null;
    target.showMoth = null;
    target.titleLinear = null;
    target.mothShowTv = null;
    target.personRecycle = null;
  }
}
