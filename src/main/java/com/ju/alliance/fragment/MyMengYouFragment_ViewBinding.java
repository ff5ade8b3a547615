/*
 * Connects MyMengYouFragment's annotated fields to the views with matching ids in the given root
 * view, and sends clicks on the two lower panels to onViewClicked. The constructor does all the
 * lookups and listener setup. unbind undoes them, so the fragment's view fields are unusable after
 * it. Each required lookup throws if the id is missing or the view has the wrong type, so the
 * layout must contain every listed id.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ju.alliance.R;

public class MyMengYouFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null marks the bindings as already
   * cleared.
   */
  private MyMengYouFragment target;

  /**
   * Kept so unbind can remove the click listener from the first panel.
   */
  private View view2131230870;

  /**
   * Kept so unbind can remove the click listener from the second panel.
   */
  private View view2131230871;

  @UiThread
  public MyMengYouFragment_ViewBinding(final MyMengYouFragment target, View source) {
    this.target = target;

    View view;
    target.mengyouTihiTv = Utils.findRequiredViewAsType(source, R.id.mengyou_tihi_tv, "field 'mengyouTihiTv'", TextView.class);
    target.shareMengyouPorilTv = Utils.findRequiredViewAsType(source, R.id.share_mengyou_poril_tv, "field 'shareMengyouPorilTv'", TextView.class);
    target.shareMengyouJiaoyierTv = Utils.findRequiredViewAsType(source, R.id.share_mengyou_jiaoyier_tv, "field 'shareMengyouJiaoyierTv'", TextView.class);
    target.porilLinear = Utils.findRequiredViewAsType(source, R.id.poril_Linear, "field 'porilLinear'", LinearLayout.class);
    target.porilLinear2 = Utils.findRequiredViewAsType(source, R.id.poril_Linear2, "field 'porilLinear2'", LinearLayout.class);
    target.shareMengyouAddTv = Utils.findRequiredViewAsType(source, R.id.share_mengyou_add_tv, "field 'shareMengyouAddTv'", TextView.class);
    target.shareMengyouAddshanghuTv = Utils.findRequiredViewAsType(source, R.id.share_mengyou_addshanghu_tv, "field 'shareMengyouAddshanghuTv'", TextView.class);
    // The raw view is fetched first because it is used twice: it is cast into the field and it
    // also gets the click listener.
    view = Utils.findRequiredView(source, R.id.blowe_linear1, "field 'bloweLinear1' and method 'onViewClicked'");
    target.bloweLinear1 = Utils.castView(view, R.id.blowe_linear1, "field 'bloweLinear1'", LinearLayout.class);
    view2131230870 = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a quick double tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shanghuTihiTv = Utils.findRequiredViewAsType(source, R.id.shanghu_tihi_tv, "field 'shanghuTihiTv'", TextView.class);
    target.shreShanghuPorilTv = Utils.findRequiredViewAsType(source, R.id.shre_shanghu_poril_tv, "field 'shreShanghuPorilTv'", TextView.class);
    target.shareShanghuJiaoyierTv = Utils.findRequiredViewAsType(source, R.id.share_shanghu_jiaoyier_tv, "field 'shareShanghuJiaoyierTv'", TextView.class);
    target.shareAddsahnghuTv = Utils.findRequiredViewAsType(source, R.id.share_addsahnghu_tv, "field 'shareAddsahnghuTv'", TextView.class);
    target.shareSunshanghuTv = Utils.findRequiredViewAsType(source, R.id.share_sunshanghu_tv, "field 'shareSunshanghuTv'", TextView.class);
    // Same pattern as the first panel. Both panels call the same onViewClicked, which tells them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.blowe_linear2, "field 'bloweLinear2' and method 'onViewClicked'");
    target.bloweLinear2 = Utils.castView(view, R.id.blowe_linear2, "field 'bloweLinear2'", LinearLayout.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMengYouFragment target = this.target;
    // A second unbind call fails here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the target counts as unbound from this point on.
    this.target = null;

    target.mengyouTihiTv = null;
    target.shareMengyouPorilTv = null;
    target.shareMengyouJiaoyierTv = null;
    target.porilLinear = null;
    target.porilLinear2 = null;
    target.shareMengyouAddTv = null;
    target.shareMengyouAddshanghuTv = null;
    target.bloweLinear1 = null;
    target.shanghuTihiTv = null;
    target.shreShanghuPorilTv = null;
    target.shareShanghuJiaoyierTv = null;
    target.shareAddsahnghuTv = null;
    target.shareSunshanghuTv = null;
    target.bloweLinear2 = null;
    target.swipeRefreshLayout = null;
    target.chart = null;

    // Listeners are detached so the panels no longer hold references back to the fragment.
    view2131230870.setOnClickListener(null);
    view2131230870 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
  }
}
