/*
 * Assigns AddBranchDialog's annotated view fields by looking each one up by id, and clears them
 * again on unbind. The one-argument constructor searches the dialog window's decor view. The
 * two-argument constructor does the lookups, and each lookup fails if its id is missing or its
 * view has another type. unbind can run only once, because it clears target first and a second
 * call throws.
 */
package com.ju.alliance.widget.Dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;
import com.ju.alliance.widget.edittext.CancelEditText;

public class AddBranchDialog_ViewBinding implements Unbinder {
  private AddBranchDialog target;

  @UiThread
  public AddBranchDialog_ViewBinding(AddBranchDialog target) {
    // The decor view is the root of the dialog's window, so the lookups reach everything
    // setContentView inflated; the window must already exist at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBranchDialog_ViewBinding(AddBranchDialog target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised if the view is absent or has the
    // wrong type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.tvBranchName = Utils.findRequiredViewAsType(source, R.id.tv_branch_name, "field 'tvBranchName'", CancelEditText.class);
    target.tvBranchNo = Utils.findRequiredViewAsType(source, R.id.tv_branch_no, "field 'tvBranchNo'", CancelEditText.class);
    target.tvBranchAddress = Utils.findRequiredViewAsType(source, R.id.tv_branch_address, "field 'tvBranchAddress'", CancelEditText.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.buttonLayout, "field 'buttonLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBranchDialog target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly
    // rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.tvBranchName = null;
    target.tvBranchNo = null;
    target.tvBranchAddress = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.buttonLayout = null;
  }
}
