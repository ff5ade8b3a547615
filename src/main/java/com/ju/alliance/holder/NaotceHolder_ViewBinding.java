/*
 * Connects a NaotceHolder's single text view from the row view to its tv field. unbind clears the
 * field and throws if called a second time.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class NaotceHolder_ViewBinding implements Unbinder {
  private NaotceHolder target;

  @UiThread
  public NaotceHolder_ViewBinding(NaotceHolder target, View source) {
    this.target = target;

    // Required lookup: a missing R.id.tv or a view that is not a TextView throws, naming field
    // 'tv' in the message.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NaotceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
  }
}
