/*
 * Assigns ten views of a DetailsDiaoBoActivity from a root view into its fields and nulls them
 * again in unbind(). Binding sets fields only, with no listeners, so this object holds no state
 * except the target. unbind() works once; a second call throws IllegalStateException.
 */
package com.ju.alliance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ju.alliance.R;

public class DetailsDiaoBoActivity_ViewBinding implements Unbinder {
  private DetailsDiaoBoActivity target;

  @UiThread
  public DetailsDiaoBoActivity_ViewBinding(DetailsDiaoBoActivity target) {
    // The decor view serves as the root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetailsDiaoBoActivity_ViewBinding(DetailsDiaoBoActivity target, View source) {
    this.target = target;

    // Every id is required: a missing view, or one of another type, aborts binding with an
    // exception that names the field.
    target.imageBack = Utils.findRequiredViewAsType(source, R.id.image_back, "field 'imageBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'textTitle'", TextView.class);
    target.textRight = Utils.findRequiredViewAsType(source, R.id.text_right, "field 'textRight'", TextView.class);
    // Here image_right must be an ImageView, while DaySumActivity binds the same id as a TextView,
    // so each screen's layout decides the type.
    target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
    target.titleLinear = Utils.findRequiredViewAsType(source, R.id.title_linear, "field 'titleLinear'", LinearLayout.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.namePhone = Utils.findRequiredViewAsType(source, R.id.name_phone, "field 'namePhone'", TextView.class);
    target.addressRelateivte = Utils.findRequiredViewAsType(source, R.id.address_relateivte, "field 'addressRelateivte'", RelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.activityDetailsDiaoBo = Utils.findRequiredViewAsType(source, R.id.activity_details_diao_bo, "field 'activityDetailsDiaoBo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailsDiaoBoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind() hit the check above instead of
    // reassigning nulls.
    this.target = null;

    target.imageBack = null;
    target.textTitle = null;
    target.textRight = null;
    target.imageRight = null;
    target.titleLinear = null;
    target.addressTv = null;
    target.namePhone = null;
    target.addressRelateivte = null;
    target.listView = null;
    target.activityDetailsDiaoBo = null;
  }
}
