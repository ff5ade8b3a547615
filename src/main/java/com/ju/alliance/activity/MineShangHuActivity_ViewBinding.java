/*
 * Binds MineShangHuActivity's annotated fields from a root view and routes clicks on image_right
 * to the activity's onViewClicked. The constructor does every lookup at once and fails on the
 * first view that is missing or has the wrong type. unbind() later nulls the same eight fields and
 * detaches the listener; a second call is refused because target is null by then.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MineShangHuActivity_ViewBinding implements Unbinder {
  private MineShangHuActivity target;

  /**
   * The image_right view as it was found, kept so that unbind() can take the listener off it.
   */
  private View viewImageRight;

  @UiThread
  public MineShangHuActivity_ViewBinding(MineShangHuActivity target) {
    // Uses the decor view as the root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineShangHuActivity_ViewBinding(final MineShangHuActivity target, View source) {
    this.target = target;

    View view;
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    // Fetched untyped first so that the same View both fills imageRight after a checked cast and
    // carries the click listener.
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onViewClicked'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    viewImageRight = view;
    // Debounced, so repeat clicks are ignored until the listener re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.activityMineMengYou = Utils.findRequiredViewAsType(source, R.id.activity_mine_meng_you, "field 'activityMineMengYou'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineShangHuActivity target = this.target;
    // Rejects a second unbind(), because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.magicIndicator = null;
    target.mViewPager = null;
    target.activityMineMengYou = null;

    // Clears the listener, whose anonymous class holds the activity, from the view.
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
  }
}
