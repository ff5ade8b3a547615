/*
 * Finds the six labelled TextViews of a withdrawal row by id inside source and assigns each to the
 * RecordHolder field of the same name, ready for its bind step; unbind nulls them all and drops
 * the target.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class RecordHolder_ViewBinding implements Unbinder {
  private RecordHolder target;

  @UiThread
  public RecordHolder_ViewBinding(RecordHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if an id is missing from the layout or the
    // view is not a TextView.
    target.RemitAmount = Utils.findRequiredViewAsType(source, R.id.RemitAmount, "field 'RemitAmount'", TextView.class);
    target.BankAccountName = Utils.findRequiredViewAsType(source, R.id.BankAccountName, "field 'BankAccountName'", TextView.class);
    target.BankAccountNo = Utils.findRequiredViewAsType(source, R.id.BankAccountNo, "field 'BankAccountNo'", TextView.class);
    target.OpenBankName = Utils.findRequiredViewAsType(source, R.id.OpenBankName, "field 'OpenBankName'", TextView.class);
    target.CreateTime = Utils.findRequiredViewAsType(source, R.id.CreateTime, "field 'CreateTime'", TextView.class);
    target.FailReason = Utils.findRequiredViewAsType(source, R.id.FailReason, "field 'FailReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind stops at the check above with an
    // exception.
    this.target = null;

    target.RemitAmount = null;
    target.BankAccountName = null;
    target.BankAccountNo = null;
    target.OpenBankName = null;
    target.CreateTime = null;
    target.FailReason = null;
  }
}
