/*
 * Finds the show, amount and line views by id in source and stores them in ProfiHolder's fields;
 * unbind nulls them and the target, so a second unbind throws.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class ProfiHolder_ViewBinding implements Unbinder {
  private ProfiHolder target;

  @UiThread
  public ProfiHolder_ViewBinding(ProfiHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view is not a
    // TextView.
    target.show = Utils.findRequiredViewAsType(source, R.id.show, "field 'show'", TextView.class);
    target.mothDabiaoJiangli = Utils.findRequiredViewAsType(source, R.id.moth_dabiao_jiangli, "field 'mothDabiaoJiangli'", TextView.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfiHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.show = null;
    target.mothDabiaoJiangli = null;
    target.line = null;
  }
}
