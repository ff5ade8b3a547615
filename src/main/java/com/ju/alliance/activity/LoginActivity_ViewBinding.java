/*
 * Connects LoginActivity's annotated fields to views found under a root view, the window's decor
 * view by default. It routes clicks on the eye toggle, forget-password, login and register views
 * to the activity's onClick through debouncing listeners that filter rapid repeat taps. Those four
 * clicked views are kept so unbind can detach their listeners. Unbind clears every bound field and
 * may run only once.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.ju.alliance.widget.edittext.CancelEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These four fields hold, in wiring order, the eye toggle, forget-password, login and register
   * views, which unbind needs in order to drop their listeners.
   */
  private View view2131231065;

  private View view2131231006;

  private View view2131230886;

  private View view2131230889;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view, so the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field when the id is missing from the layout or the view
    // has the wrong type.
    target.loginName = Utils.findRequiredViewAsType(source, R.id.login_name, "field 'loginName'", CancelEditText.class);
    target.loginPasswd = Utils.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", CancelEditText.class);
    view = Utils.findRequiredView(source, R.id.isvisiable_pw, "field 'isvisiablePw' and method 'onClick'");
    target.isvisiablePw = Utils.castView(view, R.id.isvisiable_pw, "field 'isvisiablePw'", CheckBox.class);
    view2131231065 = view;
    // All four listeners forward to the single onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password, "field 'forgetPassword' and method 'onClick'");
    target.forgetPassword = Utils.castView(view, R.id.forget_password, "field 'forgetPassword'", TextView.class);
    view2131231006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regiester, "field 'btnRegiester' and method 'onClick'");
    target.btnRegiester = Utils.castView(view, R.id.btn_regiester, "field 'btnRegiester'", TextView.class);
    view2131230889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remember box gets no listener; its checked state is read only when login is tapped.
    target.rememberLoginname = Utils.findRequiredViewAsType(source, R.id.remember_loginname, "field 'rememberLoginname'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loginName = null;
    target.loginPasswd = null;
    target.isvisiablePw = null;
    target.forgetPassword = null;
    target.btnLogin = null;
    target.btnRegiester = null;
    target.rememberLoginname = null;

    // Detaching each listener drops the reference to the activity held by its anonymous listener.
    view2131231065.setOnClickListener(null);
    view2131231065 = null;
    view2131231006.setOnClickListener(null);
    view2131231006 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131230889.setOnClickListener(null);
    view2131230889 = null;
  }
}
