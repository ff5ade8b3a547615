/*
 * Connects ShouQuanActivity's view fields to the views of its layout and later disconnects them.
 * The constructor looks up each id under a root view and stores the view, cast to the field's
 * type, into the activity. The one-argument constructor uses the activity's window decor view as
 * that root. unbind clears every one of those fields and the stored target, so calling it a second
 * time throws.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class ShouQuanActivity_ViewBinding implements Unbinder {
  private ShouQuanActivity target;

  @UiThread
  public ShouQuanActivity_ViewBinding(ShouQuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouQuanActivity_ViewBinding(ShouQuanActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted field name goes into that error message.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.imag_ma = Utils.findRequiredViewAsType(source, R.id.imag_ma, "field 'imag_ma'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.shouqianNo = Utils.findRequiredViewAsType(source, R.id.shouqian_No, "field 'shouqianNo'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouQuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to these views once the bindings
    // are cleared.
    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.imag_ma = null;
    target.titleLinear = null;
    target.shouqianNo = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.dateTv = null;
    target.tvCompany = null;
  }
}
