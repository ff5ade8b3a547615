/*
 * Connects JijuDiaoBoActivity's annotated fields to views, and routes clicks on text_right and
 * sum_jiju to the same onViewClicked(View), which tells them apart by id. The constructor looks up
 * each id under a root view and sets the target's fields. It keeps both clickable views so unbind
 * can detach their listeners. unbind clears every field and can run only once.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class JijuDiaoBoActivity_ViewBinding implements Unbinder {
  private JijuDiaoBoActivity target;

  /**
   * View of text_right, kept so unbind can remove its listener.
   */
  private View view2131231363;

  /**
   * View of sum_jiju, kept so unbind can remove its listener.
   */
  private View view2131231338;

  @UiThread
  public JijuDiaoBoActivity_ViewBinding(JijuDiaoBoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JijuDiaoBoActivity_ViewBinding(final JijuDiaoBoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted field named in the message.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // text_right is found once so it can be both cast to the field and given a click listener.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    view2131231363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.activityJijuDiaoBo = Utils.findRequiredViewAsType(source, R.id.activity_jiju_diao_bo, "field 'activityJijuDiaoBo'", RelativeLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'personRecycle'", XRecyclerView.class);
    target.footTv = Utils.findRequiredViewAsType(source, R.id.foot_Tv, "field 'footTv'", TextView.class);
    // sum_jiju shares the handler with text_right; only the id passed in tells the two apart.
    view = Utils.findRequiredView(source, R.id.sum_jiju, "field 'sum_jiju' and method 'onViewClicked'");
    target.sum_jiju = Utils.castView(view, R.id.sum_jiju, "field 'sum_jiju'", TextView.class);
    view2131231338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JijuDiaoBoActivity target = this.target;
    // Calling unbind a second time throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.activityJijuDiaoBo = null;
    target.textEmpty = null;
    target.personRecycle = null;
    target.footTv = null;
    target.sum_jiju = null;

    // Removing both listeners drops their references to the target activity.
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231338.setOnClickListener(null);
    view2131231338 = null;
  }
}
