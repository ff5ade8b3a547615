/*
 * Finds each view the order-details screen uses inside a root view, stores it in the matching
 * field of the activity, and wires the zhanghu_tv and remark_tv views to the activity's
 * onViewClicked through debouncing click listeners. Every lookup is required, so binding fails
 * with an exception naming the field when an id is missing or the view has the wrong type. unbind
 * reverses the work once: it clears the target, nulls every view field and detaches both
 * listeners.
 */
package com.ju.alliance.activity;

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
import com.ju.alliance.widget.textview.FitTextView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null afterwards is how a second unbind is detected.
   */
  private OrderDetailsActivity target;

  /**
   * Kept apart from target.zhanghuTv so unbind can still detach the listener after the activity's
   * fields are nulled.
   */
  private View viewZhanghuTv;

  /**
   * Same role as viewZhanghuTv, for the remark view.
   */
  private View viewRemarkTv;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used in the exception message when the id is absent or the
    // cast fails.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.showMassage = Utils.findRequiredViewAsType(source, R.id.show_massage, "field 'showMassage'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.idNo = Utils.findRequiredViewAsType(source, R.id.id_no, "field 'idNo'", TextView.class);
    target.datetimeTv = Utils.findRequiredViewAsType(source, R.id.datetime_tv, "field 'datetimeTv'", TextView.class);
    target.paytypeTv = Utils.findRequiredViewAsType(source, R.id.paytype_tv, "field 'paytypeTv'", TextView.class);
    target.sunPriof = Utils.findRequiredViewAsType(source, R.id.sun_priof, "field 'sunPriof'", TextView.class);
    target.zongPriofTv = Utils.findRequiredViewAsType(source, R.id.zong_priof_tv, "field 'zongPriofTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.danhao_tv = Utils.findRequiredViewAsType(source, R.id.danhao_tv, "field 'danhao_tv'", TextView.class);
    target.fukuanTv = Utils.findRequiredViewAsType(source, R.id.fukuan_tv, "field 'fukuanTv'", TextView.class);
    target.activityOrderDetails = Utils.findRequiredViewAsType(source, R.id.activity_order_details, "field 'activityOrderDetails'", LinearLayout.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", FitTextView.class);
    // Found as a plain View first so one object can both fill the field and receive the click
    // listener below.
    view = Utils.findRequiredView(source, R.id.zhanghu_tv, "field 'zhanghuTv' and method 'onViewClicked'");
    target.zhanghuTv = Utils.castView(view, R.id.zhanghu_tv, "field 'zhanghuTv'", FitTextView.class);
    viewZhanghuTv = view;
    // A debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both clickable views call the same onViewClicked, so that method must tell them apart by
        // the view it receives.
        target.onViewClicked(v);
      }
    });
    // Bound without a listener, unlike zhanghu_tv and remark_tv around it.
    target.accountName = Utils.findRequiredViewAsType(source, R.id.account_name, "field 'accountName'", FitTextView.class);
    target.amountTv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amountTv'", FitTextView.class);
    view = Utils.findRequiredView(source, R.id.remark_tv, "field 'remarkTv' and method 'onViewClicked'");
    target.remarkTv = Utils.castView(view, R.id.remark_tv, "field 'remarkTv'", FitTextView.class);
    viewRemarkTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.infoTv = Utils.findRequiredViewAsType(source, R.id.info_tv, "field 'infoTv'", TextView.class);
    target.prfioTv = Utils.findRequiredViewAsType(source, R.id.prfio_tv, "field 'prfioTv'", TextView.class);
    target.con_tv = Utils.findRequiredViewAsType(source, R.id.con_tv, "field 'con_tv'", TextView.class);
    target.zhuangLinea = Utils.findRequiredViewAsType(source, R.id.zhuang_linea, "field 'zhuangLinea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the bindings count as released even before the fields below are nulled.
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.image = null;
    target.nameTv = null;
    target.showMassage = null;
    target.addressTv = null;
    target.idNo = null;
    target.datetimeTv = null;
    target.paytypeTv = null;
    target.sunPriof = null;
    target.zongPriofTv = null;
    target.statusTv = null;
    target.danhao_tv = null;
    target.fukuanTv = null;
    target.activityOrderDetails = null;
    target.name = null;
    target.zhanghuTv = null;
    target.accountName = null;
    target.amountTv = null;
    target.remarkTv = null;
    target.infoTv = null;
    target.prfioTv = null;
    target.con_tv = null;
    target.zhuangLinea = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    viewZhanghuTv.setOnClickListener(null);
    viewZhanghuTv = null;
    viewRemarkTv.setOnClickListener(null);
    viewRemarkTv = null;
  }
}
