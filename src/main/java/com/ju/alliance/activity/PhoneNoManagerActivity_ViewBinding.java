/*
 * Binds the phone-number screen's views into PhoneNoManagerActivity and routes clicks on the back
 * image, the send-code text and the confirm button to its single onClick through debouncing
 * listeners. The three clicked views are kept so unbind can detach their listeners after it nulls
 * the activity's fields. unbind may run only once.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.ju.alliance.widget.edittext.CancelEditText;

public class PhoneNoManagerActivity_ViewBinding implements Unbinder {
  private PhoneNoManagerActivity target;

  /**
   * One reference per clickable view, used only by unbind to remove that view's listener.
   */
  private View viewImageBack;

  private View viewSendCode;

  private View viewConfirm;

  @UiThread
  public PhoneNoManagerActivity_ViewBinding(PhoneNoManagerActivity target) {
    // The decor view is the root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneNoManagerActivity_ViewBinding(final PhoneNoManagerActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View so the same object fills the field and gets the listener.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call onClick, which picks its action by switching on the view's id.
        target.onClick(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNo'", CancelEditText.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", CancelEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    viewSendCode = view;
    // Debouncing drops a second tap while the first is still being handled, which keeps one tap
    // from sending two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvNewPhone = Utils.findRequiredViewAsType(source, R.id.tv_new_phone, "field 'tvNewPhone'", CancelEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneNoManagerActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.tvPhoneNo = null;
    target.tvVerifyCode = null;
    target.tvSendCode = null;
    target.tvNewPhone = null;
    target.btnConfirm = null;

    // The listeners capture the activity, so they are removed here to release it.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
