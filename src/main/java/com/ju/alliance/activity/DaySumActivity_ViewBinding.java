/*
 * Looks up eight views of a DaySumActivity in a root view, assigns them to the activity's fields,
 * and clears them again in unbind(). No listeners are attached here, so unbind() only nulls
 * fields. It throws if called after the bindings are already cleared.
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

public class DaySumActivity_ViewBinding implements Unbinder {
  private DaySumActivity target;

  @UiThread
  public DaySumActivity_ViewBinding(DaySumActivity target) {
    // Using the decor view as the root means each id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DaySumActivity_ViewBinding(DaySumActivity target, View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is missing or the view is not of the
    // stated type. A layout mismatch therefore shows up at bind time, not at first use.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // image_right is bound as a TextView here, so this layout must declare a text view under that
    // id.
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", TextView.class);
    target.dateShow = Utils.findRequiredViewAsType(source, R.id.date_show, "field 'dateShow'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_Image, "field 'rightImage'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.mothShowTv = Utils.findRequiredViewAsType(source, R.id.mothShow_tv, "field 'mothShowTv'", FitTextView.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'personRecycle'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DaySumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind() fail on the null check above.
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.imageRight = null;
    target.dateShow = null;
    target.rightImage = null;
    target.titleLinear = null;
    target.mothShowTv = null;
    target.personRecycle = null;
  }
}
