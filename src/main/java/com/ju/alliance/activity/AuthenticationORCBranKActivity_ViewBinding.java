/*
 * Connects the activity's views to its fields and sends clicks on four of them to onViewClicked,
 * then undoes all of it in unbind. The two-argument constructor looks each view up by id under
 * source and fails if a required view is missing or has the wrong type. Clickable views are kept
 * in fields so unbind can detach their listeners. unbind nulls the activity's view fields and
 * throws if it is called a second time.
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

public class AuthenticationORCBranKActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as "already cleared".
   */
  private AuthenticationORCBranKActivity target;

  /**
   * Views that got click listeners, kept only so unbind can remove those listeners.
   */
  private View view2131230885;

  private View view2131231498;

  private View view2131231363;

  private View view2131231302;

  @UiThread
  public AuthenticationORCBranKActivity_ViewBinding(AuthenticationORCBranKActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationORCBranKActivity_ViewBinding(final AuthenticationORCBranKActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not an ImageView; the quoted text names the field
    // in that error.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    // text_right is both a field and a click source, so it is fetched as a plain View, cast for
    // the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onViewClicked'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    view2131231363 = view;
    // The debouncing listener filters rapid repeat clicks, then calls onViewClicked with the
    // clicked view, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.imageIdcard = Utils.findRequiredViewAsType(source, R.id.image_idcard, "field 'imageIdcard'", ImageView.class);
    target.imageShouchi = Utils.findRequiredViewAsType(source, R.id.image_shouchi, "field 'imageShouchi'", ImageView.class);
    // Same pattern for the photo view, whose click opens the camera once the token check passes.
    view = Utils.findRequiredView(source, R.id.zhaopian, "field 'zhaopian' and method 'onViewClicked'");
    target.zhaopian = Utils.castView(view, R.id.zhaopian, "field 'zhaopian'", ImageView.class);
    view2131231498 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llHand = Utils.findRequiredViewAsType(source, R.id.ll_hand, "field 'llHand'", LinearLayout.class);
    target.authName = Utils.findRequiredViewAsType(source, R.id.auth_name, "field 'authName'", EditText.class);
    target.IdNumber = Utils.findRequiredViewAsType(source, R.id.Id_number, "field 'IdNumber'", EditText.class);
    target.messageLinear = Utils.findRequiredViewAsType(source, R.id.message_Linear, "field 'messageLinear'", LinearLayout.class);
    target.tishiLinear = Utils.findRequiredViewAsType(source, R.id.tishi_Linear, "field 'tishiLinear'", LinearLayout.class);
    // The confirm button shares onViewClicked; its current label decides whether it captures or
    // submits.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view2131230885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound and wired like the others, although onViewClicked does nothing for this id.
    view = Utils.findRequiredView(source, R.id.show_resbekt, "field 'show_resbekt' and method 'onViewClicked'");
    target.show_resbekt = Utils.castView(view, R.id.show_resbekt, "field 'show_resbekt'", TextView.class);
    view2131231302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticationORCBranKActivity target = this.target;
    // A second unbind fails here before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbinding.
    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.titleLinear = null;
    target.imageIdcard = null;
    target.imageShouchi = null;
    target.zhaopian = null;
    target.llHand = null;
    target.authName = null;
    target.IdNumber = null;
    target.messageLinear = null;
    target.tishiLinear = null;
    target.btnConfirm = null;
    target.show_resbekt = null;

    // Removing each listener breaks the link from the view back to the activity, since every
    // listener calls into target.
    view2131231363.setOnClickListener(null);
    view2131231363 = null;
    view2131231498.setOnClickListener(null);
    view2131231498 = null;
    view2131230885.setOnClickListener(null);
    view2131230885 = null;
    view2131231302.setOnClickListener(null);
    view2131231302 = null;
  }
}
