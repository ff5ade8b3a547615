/*
 * Finds the tile's image, label and LinearLayout by id inside source and assigns them to
 * PayfragmentViewHold, whose bind step casts and resizes them. unbind clears the same three fields
 * and the target, so a second unbind throws.
 */
package com.ju.alliance.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class PayfragmentViewHold_ViewBinding implements Unbinder {
  private PayfragmentViewHold target;

  @UiThread
  public PayfragmentViewHold_ViewBinding(PayfragmentViewHold target, View source) {
    this.target = target;

    // A missing id or a view of another class makes findRequiredViewAsType throw, naming the
    // field.
    target.functionItemImage = Utils.findRequiredViewAsType(source, R.id.function_item_image, "field 'functionItemImage'", ImageView.class);
    target.functionItemText = Utils.findRequiredViewAsType(source, R.id.function_item_text, "field 'functionItemText'", TextView.class);
    target.functionItemLinear = Utils.findRequiredViewAsType(source, R.id.function_item_linear, "field 'functionItemLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayfragmentViewHold target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.functionItemImage = null;
    target.functionItemText = null;
    target.functionItemLinear = null;
  }
}
