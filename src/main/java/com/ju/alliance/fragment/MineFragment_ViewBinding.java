/*
 * Connects MineFragment's fields and its onViewClicked method to the views of the fragment's
 * layout, and later disconnects them. The constructor looks up each id in source, casts the view
 * to the field's type and assigns it on target. The nine clickable views are also stored in this
 * class so that unbind can detach their listeners. Each of those listeners is a
 * DebouncingOnClickListener that passes the view to target.onViewClicked, which then switches on
 * its id. unbind clears target's view fields and the listeners, and it works only once per
 * instance.
 */
package com.ju.alliance.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.ju.alliance.widget.textview.FitHeightTextView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks bindings that are already
   * cleared.
   */
  private MineFragment target;

  /**
   * Each of these fields holds one clickable view, kept so unbind can remove its listener without
   * searching the layout again.
   */
  private View view2131231449;

  private View view2131231422;

  private View view2131231447;

  private View view2131231406;

  private View view2131231419;

  private View view2131230782;

  private View view2131231288;

  private View view2131231393;

  private View view2131231500;

  /**
   * Must run on the main thread with source already inflated. The text passed with each lookup
   * names the field or method that ButterKnife reports if the id is missing or has the wrong type.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view: it is found once, then cast for the field,
    // stored for unbind and given a listener.
    View view;
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.tvNameShow = Utils.findRequiredViewAsType(source, R.id.tv_name_show, "field 'tvNameShow'", TextView.class);
    target.tvZhiwuShow = Utils.findRequiredViewAsType(source, R.id.tv_zhiwu_show, "field 'tvZhiwuShow'", TextView.class);
    target.tvLv = Utils.findRequiredViewAsType(source, R.id.tv_lv, "field 'tvLv'", TextView.class);
    target.tvYaoqingmaShow = Utils.findRequiredViewAsType(source, R.id.tv_yaoqingma_show, "field 'tvYaoqingmaShow'", TextView.class);
    target.minePersonLinear = Utils.findRequiredViewAsType(source, R.id.mine_person_linear, "field 'minePersonLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_order, "field 'tvSettleOrder' and method 'onViewClicked'");
    target.tvSettleOrder = Utils.castView(view, R.id.tv_settle_order, "field 'tvSettleOrder'", TextView.class);
    view2131231449 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap opens one
    // screen rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fee_info, "field 'tvFeeInfo' and method 'onViewClicked'");
    target.tvFeeInfo = Utils.castView(view, R.id.tv_fee_info, "field 'tvFeeInfo'", TextView.class);
    view2131231422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // showLinear1, showLinear2 and showLinear3 are bound as fields only and get no listener.
    target.showLinear1 = Utils.findRequiredViewAsType(source, R.id.show_linear1, "field 'showLinear1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_manager, "field 'tvSettleManager' and method 'onViewClicked'");
    target.tvSettleManager = Utils.castView(view, R.id.tv_settle_manager, "field 'tvSettleManager'", TextView.class);
    view2131231447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    view2131231406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showLinear2 = Utils.findRequiredViewAsType(source, R.id.show_linear2, "field 'showLinear2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_customer_service, "field 'tvCustomerService' and method 'onViewClicked'");
    target.tvCustomerService = Utils.castView(view, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_agreement, "field 'aboutAgreement' and method 'onViewClicked'");
    target.aboutAgreement = Utils.castView(view, R.id.about_agreement, "field 'aboutAgreement'", TextView.class);
    view2131230782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.showLinear3 = Utils.findRequiredViewAsType(source, R.id.show_linear3, "field 'showLinear3'", LinearLayout.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Only the field is bound here; MineFragment.initData sets this view's click listener, so
    // unbind below does not clear it.
    target.Lin_yaoqingma_show = Utils.findRequiredViewAsType(source, R.id.lin_yaoqingma_show, "field 'Lin_yaoqingma_show'", LinearLayout.class);
    // The last three entries are cast to FitHeightTextView to match the field types in
    // MineFragment.
    view = Utils.findRequiredView(source, R.id.shouyi_tv, "field 'shouyi_Tv' and method 'onViewClicked'");
    target.shouyi_Tv = Utils.castView(view, R.id.shouyi_tv, "field 'shouyi_Tv'", FitHeightTextView.class);
    view2131231288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tuiguang_tv, "field 'tuiguangTv' and method 'onViewClicked'");
    target.tuiguangTv = Utils.castView(view, R.id.tuiguang_tv, "field 'tuiguangTv'", FitHeightTextView.class);
    view2131231393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhibo_tv, "field 'zhiboTv' and method 'onViewClicked'");
    target.zhiboTv = Utils.castView(view, R.id.zhibo_tv, "field 'zhiboTv'", FitHeightTextView.class);
    view2131231500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second call, or a call after a failed construction left target null, throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so this binding no longer keeps the fragment
    // reachable.
    this.target = null;

    // Every view field bound in the constructor is nulled so the fragment does not hold views
    // after teardown.
    target.imageBack = null;
    target.textTitle = null;
    target.imageRight = null;
    target.tvNameShow = null;
    target.tvZhiwuShow = null;
    target.tvLv = null;
    target.tvYaoqingmaShow = null;
    target.minePersonLinear = null;
    target.tvSettleOrder = null;
    target.tvFeeInfo = null;
    target.showLinear1 = null;
    target.tvSettleManager = null;
    target.tvAgreement = null;
    target.showLinear2 = null;
    target.tvCustomerService = null;
    target.aboutAgreement = null;
    target.showLinear3 = null;
    target.tvVersion = null;
    target.Lin_yaoqingma_show = null;
    target.shouyi_Tv = null;
    target.tuiguangTv = null;
    target.zhiboTv = null;

    // Each listener is removed before the reference is dropped; otherwise a view that is still
    // attached could call onViewClicked on an unbound fragment.
    view2131231449.setOnClickListener(null);
    view2131231449 = null;
    view2131231422.setOnClickListener(null);
    view2131231422 = null;
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131231406.setOnClickListener(null);
    view2131231406 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;
    view2131231288.setOnClickListener(null);
    view2131231288 = null;
    view2131231393.setOnClickListener(null);
    view2131231393 = null;
    view2131231500.setOnClickListener(null);
    view2131231500 = null;
  }
}
