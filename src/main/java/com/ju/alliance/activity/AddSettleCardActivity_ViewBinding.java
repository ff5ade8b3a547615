/*
 * Binds the views of AddSettleCardActivity's layout to its fields and sends clicks on the
 * bank-name field and the next button to its onClick. The constructor looks up each required id
 * under the source view, casts it into the matching activity field, and keeps the two clickable
 * views. unbind uses those kept views to detach their listeners. unbind clears every bound field
 * and both listeners, and it may run only once.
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
import com.ju.alliance.widget.edittext.CancelEditText;

public class AddSettleCardActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AddSettleCardActivity target;

  /**
   * Kept apart from the typed activity field so unbind can still remove its click listener after
   * that field has been cleared.
   */
  private View tvSettleBankNameView;

  private View btnNextView;

  @UiThread
  public AddSettleCardActivity_ViewBinding(AddSettleCardActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSettleCardActivity_ViewBinding(final AddSettleCardActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type. The quoted text
    // names the field in that error.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    // Looked up untyped first because the same view is both cast into the field and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_settle_bankName, "field 'tvSettleBankName' and method 'onClick'");
    target.tvSettleBankName = Utils.castView(view, R.id.tv_settle_bankName, "field 'tvSettleBankName'", TextView.class);
    tvSettleBankNameView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvidno = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvidno'", CancelEditText.class);
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", CancelEditText.class);
    target.tvSettleBankNo = Utils.findRequiredViewAsType(source, R.id.tv_settle_bank_no, "field 'tvSettleBankNo'", CancelEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvReservePhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_reserve_phone_no, "field 'tvReservePhoneNo'", CancelEditText.class);
    target.activitySettlePicker = Utils.findRequiredViewAsType(source, R.id.activity_settle_picker, "field 'activitySettlePicker'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSettleCardActivity target = this.target;
    // A repeated unbind lands here, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.tvSettleBankName = null;
    target.tvidno = null;
    target.tvSettleName = null;
    target.tvSettleBankNo = null;
    target.btnNext = null;
    target.tvReservePhoneNo = null;
    target.activitySettlePicker = null;

    // Detaching the listeners matters because the anonymous listeners capture target and would
    // otherwise keep the activity reachable through the views.
    tvSettleBankNameView.setOnClickListener(null);
    tvSettleBankNameView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
