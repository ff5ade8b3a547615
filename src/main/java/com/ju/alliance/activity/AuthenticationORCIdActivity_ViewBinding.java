/*
 * Looks up each view of AuthenticationORCIdActivity by id and stores it in the matching activity
 * field. The four clickable views, text_right, zhaopian, zhaopian1 and btn_confirm, all forward to
 * onViewClicked. unbind clears the fields and detaches those listeners, and it may run only once.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class AuthenticationORCIdActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a second unbind sees null and throws.
   */
  private AuthenticationORCIdActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View textRightView;

  private View zhaopianView;

  private View zhaopian1View;

  private View btnConfirmView;

  @UiThread
  public AuthenticationORCIdActivity_ViewBinding(AuthenticationORCIdActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationORCIdActivity_ViewBinding(final AuthenticationORCIdActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has the wrong type, naming the field in the
    // message.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // Found as a plain View first so the same reference can be cast into the field and also get
    // the click listener.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    textRightView = view;
    // Hands the clicked view to onViewClicked, whose switch on the view id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.imageIdcard = Utils.findRequiredViewAsType(source, R.id.image_idcard, "field 'imageIdcard'", ImageView.class);
    target.imageShouchi = Utils.findRequiredViewAsType(source, R.id.image_shouchi, "field 'imageShouchi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.zhaopian, "field 'zhaopian' and method 'onViewClicked'");
    target.zhaopian = Utils.castView(view, R.id.zhaopian, "field 'zhaopian'", ImageView.class);
    zhaopianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhaopian1, "field 'zhaopian1' and method 'onViewClicked'");
    target.zhaopian1 = Utils.castView(view, R.id.zhaopian1, "field 'zhaopian1'", ImageView.class);
    zhaopian1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHand = Utils.findRequiredViewAsType(source, R.id.ll_hand, "field 'llHand'", LinearLayout.class);
    target.authName = Utils.findRequiredViewAsType(source, R.id.auth_name, "field 'authName'", EditText.class);
    target.IdNumber = Utils.findRequiredViewAsType(source, R.id.Id_number, "field 'IdNumber'", EditText.class);
    target.messageLinear = Utils.findRequiredViewAsType(source, R.id.message_Linear, "field 'messageLinear'", LinearLayout.class);
    target.tishiLinear = Utils.findRequiredViewAsType(source, R.id.tishi_Linear, "field 'tishiLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageBreak = Utils.findRequiredViewAsType(source, R.id.image_break, "field 'imageBreak'", ImageView.class);
  }

  /**
   * Nulls every bound field, then removes the four listeners so the views no longer hold the
   * activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthenticationORCIdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.titleLinear = null;
    target.imageIdcard = null;
    target.imageShouchi = null;
    target.zhaopian = null;
    target.zhaopian1 = null;
    target.llHand = null;
    target.authName = null;
    target.IdNumber = null;
    target.messageLinear = null;
    target.tishiLinear = null;
    target.btnConfirm = null;
    target.imageBreak = null;

    textRightView.setOnClickListener(null);
    textRightView = null;
    zhaopianView.setOnClickListener(null);
    zhaopianView = null;
    zhaopian1View.setOnClickListener(null);
    zhaopian1View = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
