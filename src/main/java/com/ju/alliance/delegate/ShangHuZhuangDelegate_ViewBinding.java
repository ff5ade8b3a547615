/*
 * Fills the four annotated view fields of a ShangHuZhuangDelegate by looking up their ids in a
 * source view, and unbind clears them again. A binding keeps its target until unbind, which may
 * run only once.
 */
package com.ju.alliance.delegate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class ShangHuZhuangDelegate_ViewBinding implements Unbinder {
  private ShangHuZhuangDelegate target;

  @UiThread
  public ShangHuZhuangDelegate_ViewBinding(ShangHuZhuangDelegate target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from source
    // or the view is not of the stated class.
    target.snTv = Utils.findRequiredViewAsType(source, R.id.sn_tv, "field 'snTv'", TextView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.rememberLoginname = Utils.findRequiredViewAsType(source, R.id.remember_loginname, "field 'rememberLoginname'", CheckBox.class);
    target.recycler1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangHuZhuangDelegate target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.snTv = null;
    target.nameTv = null;
    target.rememberLoginname = null;
    target.recycler1 = null;
  }
}
