/*
 * Looks up every view MineMengYouActivity declares under a root view and stores each one in the
 * activity's matching field. It also keeps the date_tv view so that its click listener can be
 * detached later. The one-argument constructor uses the window's decor view as the root, so it can
 * only run once the activity's content has been set. From construction until unbind() the binding
 * holds the activity; unbind() clears the activity's fields and the listener, and it may be called
 * only once.
 */
package com.ju.alliance.activity;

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

import com.ju.alliance.R;
import com.ju.alliance.widget.textview.FitTextView;

/**
 * Binds the views of MineMengYouActivity's layout into the activity's fields and wires the click
 * on date_tv. unbind() reverses both.
 */
public class MineMengYouActivity_ViewBinding implements Unbinder {
  /**
   * Set to null at the start of unbind(), so a null value means the bindings have already been
   * released.
   */
  private MineMengYouActivity target;

  /**
   * Kept only so that unbind() can remove the listener set on date_tv; the activity's own dateTv
   * field is nulled separately.
   */
  private View viewDateTv;

  @UiThread
  public MineMengYouActivity_ViewBinding(MineMengYouActivity target) {
    // Delegates with the decor view as the root, so every lookup below searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineMengYouActivity_ViewBinding(final MineMengYouActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing under source or the view is not of the given class;
    // the quoted text names the field in that error.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.title_img = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'title_img'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.mothShowTv = Utils.findRequiredViewAsType(source, R.id.mothShow_tv, "field 'mothShowTv'", FitTextView.class);
    target.profitShowLinear = Utils.findRequiredViewAsType(source, R.id.profitShow_linear, "field 'profitShowLinear'", LinearLayout.class);
    target.activityMineMengYou = Utils.findRequiredViewAsType(source, R.id.activity_mine_meng_you, "field 'activityMineMengYou'", RelativeLayout.class);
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
    // date_tv is found untyped first so one View can be cast for the field and also kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.date_tv, "field 'dateTv' and method 'onViewClicked'");
    target.dateTv = Utils.castView(view, R.id.date_tv, "field 'dateTv'", TextView.class);
    viewDateTv = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so a burst of taps calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.more_tv = Utils.findRequiredViewAsType(source, R.id.more_tv, "field 'more_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineMengYouActivity target = this.target;
    // A second call to unbind() throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding no longer references the activity once
    // unbind() returns.
    this.target = null;

    // Nulling the fields stops the activity from keeping released views alive; any code that reads
    // them after unbind() sees null.
    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.title_img = null;
    target.imageRight = null;
    target.mothShowTv = null;
    target.profitShowLinear = null;
    target.activityMineMengYou = null;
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
    target.more_tv = null;

    // Removing the listener drops the view's reference to the anonymous listener, which itself
    // holds the activity.
    viewDateTv.setOnClickListener(null);
    viewDateTv = null;
  }
}
