/*
 * Connects SettleManagerActivity's annotated fields and onClick handler to the views of its
 * layout. The constructor looks up each view by id in the source view, casts it to the field's
 * type and stores it. The back, right-text and right-image views also get a listener that forwards
 * to target.onClick, and they are kept in fields so unbind can detach those listeners. unbind may
 * run only once and nulls every field it set.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ju.alliance.R;

public class SettleManagerActivity_ViewBinding implements Unbinder {
  private SettleManagerActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the next two fields.
   */
  private View viewImageBack;

  private View viewTextRight;

  private View viewImageRight;

  @UiThread
  public SettleManagerActivity_ViewBinding(SettleManagerActivity target) {
    // Uses the window's decor view as the search root, so every id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettleManagerActivity_ViewBinding(final SettleManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming this description when the id is
    // absent. A layout missing one of these views therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onClick'");
    target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
    viewImageBack = view;
    // DebouncingOnClickListener drops further clicks until the current one is handled, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_right, "field 'textRight' and method 'onClick'");
    target.textRight = Utils.castView(view, R.id.text_right, "field 'textRight'", TextView.class);
    viewTextRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_right, "field 'imageRight' and method 'onClick'");
    target.imageRight = Utils.castView(view, R.id.image_right, "field 'imageRight'", ImageView.class);
    viewImageRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.brank_Recycle, "field 'mRecyclerview'", LRecyclerView.class);
    target.activitySettlePicker = Utils.findRequiredViewAsType(source, R.id.activity_settle_picker, "field 'activitySettlePicker'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettleManagerActivity target = this.target;
    // The first unbind set target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.textEmpty = null;
    target.mRecyclerview = null;
    target.activitySettlePicker = null;

    // Detaching the listeners removes their references to the activity through target.
    viewImageBack.setOnClickListener(null);
    viewImageBack = null;
    viewTextRight.setOnClickListener(null);
    viewTextRight = null;
    viewImageRight.setOnClickListener(null);
    viewImageRight = null;
  }
}
