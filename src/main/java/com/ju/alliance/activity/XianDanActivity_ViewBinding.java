/*
 * Binds XianDanActivity's annotated fields and click handler to its layout. The constructor looks
 * up each id in the source view, assigns the field, and attaches debouncing listeners on the
 * address row, submit button and coupon row, all of which call onViewClicked. The three click
 * views are kept so that unbind can detach their listeners after clearing every field. Unbind may
 * run only once.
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
import com.ju.alliance.widget.edittext.CancelEditText;

public class XianDanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  private XianDanActivity target;

  /**
   * Address row, kept so that unbind can remove its listener.
   */
  private View view2131230842;

  /**
   * Coupon row, kept for listener removal in unbind.
   */
  private View view2131230937;

  /**
   * Submit button, kept for listener removal in unbind.
   */
  private View view2131231335;

  @UiThread
  public XianDanActivity_ViewBinding(XianDanActivity target) {
    // Binds against the window's decor view, which contains the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XianDanActivity_ViewBinding(final XianDanActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing or the view is not of the given type, so
    // a layout change shows up at bind time.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.namePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'namePhone'", TextView.class);
    // Clickable views are found once and then cast, so the same view serves both as the field and
    // as the listener host.
    view = Utils.findRequiredView(source, R.id.address_relateivte, "field 'addressRelateivte' and method 'onViewClicked'");
    target.addressRelateivte = Utils.castView(view, R.id.address_relateivte, "field 'addressRelateivte'", RelativeLayout.class);
    view2131230842 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a double tap cannot open the pay window or the address picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.profitTv = Utils.findRequiredViewAsType(source, R.id.profit_tv, "field 'profitTv'", TextView.class);
    target.geshuTv = Utils.findRequiredViewAsType(source, R.id.geshu_tv, "field 'geshuTv'", TextView.class);
    target.xiangqingRelat = Utils.findRequiredViewAsType(source, R.id.xiangqing_Relat, "field 'xiangqingRelat'", RelativeLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
    target.sumPrifoTv = Utils.findRequiredViewAsType(source, R.id.sum_prifo_tv, "field 'sumPrifoTv'", TextView.class);
    target.subSumTv = Utils.findRequiredViewAsType(source, R.id.sub_sum_tv, "field 'subSumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view2131231335 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.activityXianDan = Utils.findRequiredViewAsType(source, R.id.activity_xian_dan, "field 'activityXianDan'", RelativeLayout.class);
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", CancelEditText.class);
    target.infoMeassage = Utils.findRequiredViewAsType(source, R.id.info_meassage, "field 'infoMeassage'", TextView.class);
    target.youhuijuan = Utils.findRequiredViewAsType(source, R.id.youhuijuan, "field 'youhuijuan'", TextView.class);
    target.youhuTv = Utils.findRequiredViewAsType(source, R.id.youhu_tv, "field 'youhuTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coupon_liean, "field 'coupon_liean' and method 'onViewClicked'");
    target.coupon_liean = Utils.castView(view, R.id.coupon_liean, "field 'coupon_liean'", RelativeLayout.class);
    view2131230937 = view;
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
    XianDanActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference the already cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.addressTv = null;
    target.namePhone = null;
    target.addressRelateivte = null;
    target.image = null;
    target.nameTv = null;
    target.profitTv = null;
    target.geshuTv = null;
    target.xiangqingRelat = null;
    target.line = null;
    target.sumPrifoTv = null;
    target.subSumTv = null;
    target.submitTv = null;
    target.activityXianDan = null;
    target.tvSettleName = null;
    target.infoMeassage = null;
    target.youhuijuan = null;
    target.youhuTv = null;
    target.coupon_liean = null;

    // Removing the listeners means the views no longer hold closures referring to the activity.
    view2131230842.setOnClickListener(null);
    view2131230842 = null;
    view2131231335.setOnClickListener(null);
    view2131231335 = null;
    view2131230937.setOnClickListener(null);
    view2131230937 = null;
  }
}
