/*
 * Binds MainActivity's seven view fields to views found by ID, and releases them again. The
 * one-argument constructor searches the window's decor view. Each lookup fails with an exception
 * when the ID is missing or the view has another type.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.fragementPay = Utils.findRequiredViewAsType(source, R.id.fragement_pay, "field 'fragementPay'", FrameLayout.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rbOne, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rbTwo, "field 'rbTwo'", RadioButton.class);
    target.rbRour = Utils.findRequiredViewAsType(source, R.id.rbRour, "field 'rbRour'", RadioButton.class);
    target.rbFive = Utils.findRequiredViewAsType(source, R.id.rbFive, "field 'rbFive'", RadioButton.class);
    target.bottomRg = Utils.findRequiredViewAsType(source, R.id.bottomRg, "field 'bottomRg'", RadioGroup.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the layout even while the activity object
    // is still referenced.
    target.fragementPay = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbRour = null;
    target.rbFive = null;
    target.bottomRg = null;
    target.activityMain = null;
  }
}
