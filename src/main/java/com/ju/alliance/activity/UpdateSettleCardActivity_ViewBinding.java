/*
 * Looks up the activity's views by ID, stores them in its fields, and sends clicks on the camera
 * image, bank name and next button to its onClick; unbind undoes all of this. Each required lookup
 * fails with the quoted field description if the layout lacks that ID. The three clickable views
 * are also kept in fields here so unbind can detach their listeners.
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

public class UpdateSettleCardActivity_ViewBinding implements Unbinder {
  private UpdateSettleCardActivity target;

  private View cameraImgView;

  private View bankNameView;

  private View nextView;

  @UiThread
  public UpdateSettleCardActivity_ViewBinding(UpdateSettleCardActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateSettleCardActivity_ViewBinding(final UpdateSettleCardActivity target, View source) {
    this.target = target;

    View view;
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    // The lookup and the type cast are separate steps so the same view can also receive a click
    // listener.
    view = Utils.findRequiredView(source, R.id.camera_Img, "field 'camera_Img' and method 'onClick'");
    target.camera_Img = Utils.castView(view, R.id.camera_Img, "field 'camera_Img'", ImageView.class);
    cameraImgView = view;
    // Ignores a click that comes too soon after another one, then passes the clicked view on, and
    // onClick switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.tvSettleName = Utils.findRequiredViewAsType(source, R.id.tv_settle_name, "field 'tvSettleName'", TextView.class);
    target.tvIdNo = Utils.findRequiredViewAsType(source, R.id.tv_id_no, "field 'tvIdNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settle_bankName, "field 'tvSettleBankName' and method 'onClick'");
    target.tvSettleBankName = Utils.castView(view, R.id.tv_settle_bankName, "field 'tvSettleBankName'", TextView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSettleBankNo = Utils.findRequiredViewAsType(source, R.id.tv_settle_bank_no, "field 'tvSettleBankNo'", CancelEditText.class);
    target.tvReservePhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_reserve_phone_no, "field 'tvReservePhoneNo'", CancelEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.settle_brank_linear_line = Utils.findRequiredViewAsType(source, R.id.settle_brank_linear_line, "field 'settle_brank_linear_line'", TextView.class);
    target.settleBrankLinear = Utils.findRequiredViewAsType(source, R.id.settle_brank_linear, "field 'settleBrankLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateSettleCardActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are null, so activity code that uses them
    // afterwards gets null.
    target.imageBack = null;
    target.camera_Img = null;
    target.textTitle = null;
    target.textRight = null;
    target.tvSettleName = null;
    target.tvIdNo = null;
    target.tvSettleBankName = null;
    target.tvSettleBankNo = null;
    target.tvReservePhoneNo = null;
    target.btnNext = null;
    target.settle_brank_linear_line = null;
    target.settleBrankLinear = null;

    // Removes the listeners so the views no longer hold the anonymous listeners that point back to
    // target.
    cameraImgView.setOnClickListener(null);
    cameraImgView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
