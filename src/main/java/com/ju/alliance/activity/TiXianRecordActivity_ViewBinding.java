/*
 * Finds the title-bar views, the MagicIndicator, the ViewPager and the root layout of
 * TiXianRecordActivity and assigns them to its fields. There are no click handlers, so unbind only
 * has to clear those fields.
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
import butterknife.internal.Utils;

import com.ju.alliance.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TiXianRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to reject a repeat call.
   */
  private TiXianRecordActivity target;

  @UiThread
  public TiXianRecordActivity_ViewBinding(TiXianRecordActivity target) {
    // Binds against the activity's decor view, which covers every view in its window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TiXianRecordActivity_ViewBinding(TiXianRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the layout lacks the id or the view has another
    // type, so the layout must supply all eight views.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.activityMineMengYou = Utils.findRequiredViewAsType(source, R.id.activity_mine_meng_you, "field 'activityMineMengYou'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TiXianRecordActivity target = this.target;
    // Calling unbind twice throws rather than silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views once it is torn down.
    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.activityMineMengYou = null;
  }
}
