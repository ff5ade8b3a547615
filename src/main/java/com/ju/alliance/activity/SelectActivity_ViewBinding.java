/*
 * Binds SelectActivity's nine view fields to views in a root view and releases them again, as a
 * ButterKnife Unbinder. Each field is found by resource id and checked against the field's type,
 * including the XRecyclerView and the support SearchView; unbind nulls them all and clears the
 * target, so it can run only once.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ju.alliance.R;

public class SelectActivity_ViewBinding implements Unbinder {
  private SelectActivity target;

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target) {
    // The root defaults to the window's decor view, which holds the content set for the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectActivity_ViewBinding(SelectActivity target, View source) {
    this.target = target;

    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.textEmpty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'textEmpty'", TextView.class);
    // The list is bound from the id recyler, so the layout must use that exact id; a missing id or
    // a view of another type throws with the quoted field name.
    target.personRecycle = Utils.findRequiredViewAsType(source, R.id.recyler, "field 'personRecycle'", XRecyclerView.class);
    target.activitySelect = Utils.findRequiredViewAsType(source, R.id.activity_select, "field 'activitySelect'", LinearLayout.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'mSearchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectActivity target = this.target;
    // A repeated unbind throws, as the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.textEmpty = null;
    target.personRecycle = null;
    target.activitySelect = null;
    target.mSearchView = null;
  }
}
